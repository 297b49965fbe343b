// Stand-in for Firebase Performance: MetricsDispatcher, which sends records (the stand-in keeps them).
package transport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.PerfLogger;
import metrics.AppState;
import metrics.MetricRecordBuilder;

public class MetricsDispatcher {
    public static final PerfLogger logger = new PerfLogger();

    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public void dispatch(MetricRecordBuilder builder, AppState appState) {
        // The built record is only kept in sent and appState is ignored, whereas Firebase
        // Performance sends the record.
        sent.add(builder.instance);
    }
}
