// Stand-in for the bundled player's MediaItem.ClippingConfiguration.Builder as the MediaItem builder holds it (ExoPlayer, renamed).
package media;

public final class ClientBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
