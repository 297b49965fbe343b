// Stand-in for Firebase Performance metrics: RequestEntry, only the members the app calls.
package metrics;

public class RequestEntry {
}
