// Stand-in for the bundled player's AdPlaybackState (ExoPlayer, renamed): no ads in any period.
package ads;

import player.Bundleable;
import player.BundleableCreator;

public final class AdPlaybackState implements Bundleable {
    public static final AdPlaybackState NONE = new AdPlaybackState();
    /**
     * Always gives NONE and ignores the bundle; ExoPlayer's creator restores the saved ad state.
     */
    public static final BundleableCreator CREATOR = bundle -> NONE;
}
