// Stand-in for the bundled player's DefaultAnalyticsCollector (ExoPlayer, renamed): events go nowhere.
package analytics;

import player.PlayerControl;

public final class AnalyticsRecorder implements PlaybackAnalytics {
    public PlayerControl player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public EventTime currentPeriodEventTime() {
        return new EventTime(android.os.SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, AnalyticsEvent event) {
    }
}
