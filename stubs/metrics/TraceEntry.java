// Stand-in for Firebase Performance metrics: TraceEntry, only the members the app calls.
package metrics;

public class TraceEntry {
}
