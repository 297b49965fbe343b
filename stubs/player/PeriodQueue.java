// Stand-in for the bundled player's MediaPeriodQueue (ExoPlayer, renamed): the analytics it reports to.
package player;

public final class PeriodQueue {
    public Object analytics;
}
