// Stand-in for the bundled player's MediaItem.ClippingConfiguration.Builder (ExoPlayer, renamed).
package player;

public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
