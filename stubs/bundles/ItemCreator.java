// Stand-in for the ad SDK player's Bundleable.Creator (renamed): rebuilds an Item from a Bundle.
package bundles;

import android.os.Bundle;

public interface ItemCreator {
    Item fromBundle(Bundle bundle);
}
