// Stand-in for the bundled player's DRM key request (ExoPlayer, renamed).
package drm;

public final class DrmRequest {
    public Object payload;
}
