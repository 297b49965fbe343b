// Stand-in for the bundled player's MediaItem.DrmConfiguration (ExoPlayer, renamed): no DRM.
package drm;

public final class DrmConfiguration {
}
