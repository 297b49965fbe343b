// Stand-in helper for the bundled player's Bundle creators (ExoPlayer, renamed): each creator is the app's ComponentDispatcher of one type.
package player;

public final class Creators {
    private Creators() {}

    /** The app's {@code app.dispatch.ComponentDispatcher(type)}, found by name. */
    public static Object dispatcher(int type) {
        try {
            return Class.forName("app.dispatch.ComponentDispatcher").getConstructor(int.class).newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BundleableCreator of(int type) {
        return (BundleableCreator) dispatcher(type);
    }
}
