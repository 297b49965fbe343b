// Stand-in for the bundled player's MediaItem.AdsConfiguration.Builder (ExoPlayer, renamed).
package media;

import android.net.Uri;

public final class AdsConfigurationBuilder {
    public Uri primary;
    public Object secondary;
}
