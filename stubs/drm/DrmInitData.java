// Stand-in for the bundled player's DrmInitData (ExoPlayer, renamed): only read back from a Bundle.
package drm;

public class DrmInitData {
}
