// Stand-in for the bundled player's DrmSessionManager.DrmSessionReference (ExoPlayer, renamed).
package drm;

public interface DrmSessionReference {
    void release();
}
