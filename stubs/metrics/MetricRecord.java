// Stand-in for Firebase Performance metrics: MetricRecord, only the members the app calls.
package metrics;

public class MetricRecord {
}
