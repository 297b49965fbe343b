// Stand-in for the bundled player's MediaItem.ClippingProperties as the MediaItem builder makes it (ExoPlayer, renamed).
package media;

public final class ClientSpec {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClientSpec(ClientBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
