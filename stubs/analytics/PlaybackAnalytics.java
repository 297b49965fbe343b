// Stand-in for the bundled player's AnalyticsCollector (ExoPlayer, renamed).
package analytics;

public interface PlaybackAnalytics {
}
