// Stand-in for the bundled player's DefaultTrackSelector.Parameters (ExoPlayer, renamed).
package selection;

public final class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
