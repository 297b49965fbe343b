// Stand-in for Firebase Performance: RequestEntry.
package metrics;

public class RequestEntry {
}
