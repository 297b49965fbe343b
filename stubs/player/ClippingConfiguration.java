// Stand-in for the bundled player's MediaItem.ClippingConfiguration (ExoPlayer, renamed).
package player;

public class ClippingConfiguration implements Bundleable {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(6);
    public final long startPositionMs;
    public final long endPositionMs;

    /**
     * Only the two positions are kept here, while ExoPlayer also keeps the builder's three flags.
     */
    ClippingConfiguration(ClippingBuilder b) {
        startPositionMs = b.startPositionMs;
        endPositionMs = b.endPositionMs;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
