// Stand-in for the bundled player's Player interface (ExoPlayer Player, renamed): the calls the app makes.
package player;

public interface PlayerControl {
    long durationMs();

    long positionMs();

    int currentWindowIndex();

    void seekTo(int windowIndex, long positionMs);

    /** The single-window timeline of the current item. */
    TimelineWindow currentTimeline();
}
