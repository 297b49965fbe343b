// Stand-in for the bundled player's ColorInfo (ExoPlayer, renamed).
package video;

import player.Bundleable;
import player.BundleableCreator;

public final class ColorInfo implements Bundleable {
    /**
     * The bundle is ignored and the restored ColorInfo carries no values, unlike ExoPlayer, which
     * reads the color fields back from the bundle.
     */
    public static final BundleableCreator CREATOR = bundle -> new ColorInfo();
}
