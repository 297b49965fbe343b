// Stand-in for the bundled player's MediaMetadata as the MediaItem builder uses it (ExoPlayer, renamed).
package media;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
