// Stand-in for the bundled player's AnalyticsListener.EventTime as the hub stores it (ExoPlayer, renamed).
package analytics;

public final class EventTimeInfo {
}
