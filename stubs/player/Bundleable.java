// Stand-in for the bundled player's Bundleable (ExoPlayer, renamed): a value rebuilt from a Bundle.
package player;

public interface Bundleable {
}
