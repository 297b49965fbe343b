// Stand-in for Firebase Performance metrics: MetricRecordBuilder, only the members the app calls.
package metrics;

public class MetricRecordBuilder {
}
