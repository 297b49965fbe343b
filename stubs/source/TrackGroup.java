// Stand-in for the bundled player's TrackGroup (ExoPlayer, renamed).
package source;

import player.Bundleable;
import player.BundleableCreator;

public final class TrackGroup implements Bundleable {
    /**
     * The bundle is ignored and every restored group has length 0, unlike ExoPlayer, which
     * restores the group's formats from the bundle.
     */
    public static final BundleableCreator CREATOR = bundle -> new TrackGroup(0);
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
