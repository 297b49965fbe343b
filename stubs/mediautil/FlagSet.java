// Stand-in for the bundled player's FlagSet (ExoPlayer, renamed).
package mediautil;

public final class FlagSet {
}
