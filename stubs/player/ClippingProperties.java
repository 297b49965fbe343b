// Stand-in for the bundled player's MediaItem.ClippingProperties (ExoPlayer, renamed).
package player;

public final class ClippingProperties extends ClippingConfiguration {
    public static final ClippingProperties UNSET = new ClippingProperties(new ClippingBuilder());

    public ClippingProperties(ClippingBuilder b) {
        super(b);
    }
}
