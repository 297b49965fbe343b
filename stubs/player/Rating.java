// Stand-in for the bundled player's Rating (ExoPlayer, renamed).
package player;

public abstract class Rating implements Bundleable {
    public static final app.dispatch.ComponentDispatcher CREATOR = new app.dispatch.ComponentDispatcher(14);
}
