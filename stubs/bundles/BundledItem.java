// Stand-in for the ad SDK player's value rebuilt from a Bundle (renamed): keeps the Bundle it was made from.
package bundles;

import android.os.Bundle;

public final class BundledItem implements Item {
    public final Bundle bundle;

    public BundledItem(Bundle bundle) {
        this.bundle = bundle;
    }
}
