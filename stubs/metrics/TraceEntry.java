// Stand-in for Firebase Performance: TraceEntry.
package metrics;

public class TraceEntry {
}
