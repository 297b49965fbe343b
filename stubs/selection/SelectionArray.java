// Stand-in for the bundled player's TrackSelectionArray (ExoPlayer, renamed).
package selection;

public final class SelectionArray {
}
