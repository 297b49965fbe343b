// Stand-in for the bundled player's MediaItem (ExoPlayer, renamed): built by ui.binding.SettingsScrollBinding(2).buildConfig().
package media;

public final class MediaItem {
    public final String mediaId;
    public final ClientSpec clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;

    /**
     * ExoPlayer builds a MediaItem only through its Builder; this constructor is public.
     */
    public MediaItem(String mediaId, ClientSpec clipping, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }
}
