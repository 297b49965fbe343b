// Stand-in for the bundled player's BundleableUtil (ExoPlayer, renamed).
package bundling;

import android.os.Bundle;

import player.Bundleable;
import player.BundleableCreator;

public final class BundleUtil {
    public static Bundleable fromNullableBundle(BundleableCreator creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle(bundle);
    }
}
