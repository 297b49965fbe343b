// Stand-in for the bundled player's MediaPeriodQueueTracker (ExoPlayer, renamed).
package analytics;

import collect.ReadOnlyList;
import player.Period;
import player.PlayerControl;
import player.TimelineWindow;
import source.PeriodId;

public final class PeriodQueueTracker {
    public final Period period = new Period();
    public ReadOnlyList queue;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;

    /** The playing period of a one-item queue is the current one. */
    public static PeriodId findCurrentPeriod(PlayerControl player, ReadOnlyList queue, PeriodId playingPeriod,
            Period period) {
        // Any non-empty queue gives playingPeriod; ExoPlayer matches the player's current period
        // instead.
        return queue == null || queue.isEmpty() ? null : playingPeriod;
    }

    public void updateTimelines(TimelineWindow timeline) {
    }
}
