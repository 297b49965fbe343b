// Stand-in for the bundled player's MediaItem.LocalConfiguration (ExoPlayer, renamed): the file the player opens.
package media;

import android.net.Uri;

import drm.DrmConfiguration;

import java.util.List;

/**
 * ExoPlayer's constructor is private and its class also holds subtitle configurations; this stub
 * has neither.
 */
public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final AdsConfiguration adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final DrmConfiguration drmConfiguration;
    public final Object tag;

    public LocalConfiguration(Uri uri, String mimeType, AdsConfiguration adsConfiguration, List streamKeys,
            String customCacheKey, DrmConfiguration drmConfiguration, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.drmConfiguration = drmConfiguration;
        this.tag = tag;
    }
}
