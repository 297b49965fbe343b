// Stand-in for the bundled player's AnalyticsListener.EventTime (ExoPlayer, renamed).
package analytics;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
