// Stand-in for the bundled player's MediaItem as rebuilt from a Bundle (ExoPlayer, renamed).
package player;

public final class MediaItem implements Bundleable {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(5);

    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final media.LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;

    /**
     * ExoPlayer's MediaItem constructor is private; this stub lets callers build one directly.
     */
    public MediaItem(String mediaId, ClippingProperties clipping, media.LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
