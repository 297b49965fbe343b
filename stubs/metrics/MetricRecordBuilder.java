// Stand-in for Firebase Performance: MetricRecordBuilder, the record being built.
package metrics;

public final class MetricRecordBuilder {
    public Object instance = new MetricRecord();

    /** Makes the record private to this builder (copy on first write). */
    public void prepare() {
        // Copies on every call, unlike protobuf-lite, which copies only while the message is
        // shared.
        MetricRecord old = (MetricRecord) instance;
        MetricRecord copy = new MetricRecord();
        copy.trace = old.trace;
        copy.request = old.request;
        copy.gauge = old.gauge;
        instance = copy;
    }
}
