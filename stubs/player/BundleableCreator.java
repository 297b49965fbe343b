// Stand-in for the bundled player's Bundleable.Creator (ExoPlayer, renamed).
package player;

import android.os.Bundle;

public interface BundleableCreator {
    Bundleable fromBundle(Bundle bundle);
}
