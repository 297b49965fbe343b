// Stand-in for the bundled player's empty DRM setting of a MediaItem builder (ExoPlayer, renamed).
package drm;

public final class DrmConstants {
    public static final DrmConfiguration EMPTY = new DrmConfiguration();
}
