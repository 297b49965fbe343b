// Stand-in for the bundled player's analytics event-time store (ExoPlayer, renamed).
package analytics;

import android.util.SparseArray;

public final class AnalyticsHub {
    public final SparseArray eventTimes = new SparseArray();
}
