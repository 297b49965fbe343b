// Stand-in for the bundled player's progressive media period (ExoPlayer, renamed).
package player;

public class LoadingMediaPeriod {
    /**
     * The body is empty here, whereas ExoPlayer's ProgressiveMediaPeriod releases its sample
     * queues.
     */
    public void onLoaderReleased() {}
}
