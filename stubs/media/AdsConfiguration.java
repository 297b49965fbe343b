// Stand-in for the bundled player's MediaItem.AdsConfiguration (ExoPlayer, renamed).
package media;

import android.net.Uri;

public final class AdsConfiguration {
    public final Uri adTagUri;

    public AdsConfiguration(AdsConfigurationBuilder builder) {
        // The builder's secondary value is dropped, unlike ExoPlayer, which keeps it as adsId.
        this.adTagUri = builder.primary;
    }
}
