// Stand-in for the bundled player's Rating (ExoPlayer, renamed).
package player;

public abstract class Rating implements Bundleable {
    public static final BundleableCreator CREATOR = Creators.of(14);
}
