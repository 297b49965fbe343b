// Stand-in for the bundled player's decoder input format (ExoPlayer, renamed).
package player;

public final class TrackFormat {
}
