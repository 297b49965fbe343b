// Stand-in for the bundled player's VideoRendererEventListener.EventDispatcher (ExoPlayer, renamed).
package video;

public final class VideoEventDispatcher {
    public VideoEventListener listener;
}
