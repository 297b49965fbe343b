// Stand-in for Firebase Performance: MetricRecord, one trace, request or gauge to send.
package metrics;

public final class MetricRecord {
    public Object trace;
    public Object request;
    public Object gauge;

    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder();
    }

    public static void setTrace(MetricRecord record, TraceEntry trace) {
        record.trace = trace;
    }

    public static void setRequest(MetricRecord record, RequestEntry request) {
        record.request = request;
    }

    public static void setGauge(MetricRecord record, GaugeEntry gauge) {
        record.gauge = gauge;
    }
}
