// Stand-in for the bundled player's analytics event for a decoder input format (ExoPlayer, renamed).
package analytics;

import decoder.ReuseEvaluation;
import player.TrackFormat;

public final class AnalyticsEvent {
    public AnalyticsEvent(EventTime eventTime, TrackFormat format, ReuseEvaluation evaluation, int kind) {
    }
}
