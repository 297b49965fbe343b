// Stand-in for the bundled player's VideoRendererEventListener (ExoPlayer, renamed).
package video;

public interface VideoEventListener {
}
