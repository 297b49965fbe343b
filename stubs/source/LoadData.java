// Stand-in for the bundled player's MediaLoadData (ExoPlayer, renamed).
package source;

public final class LoadData {
}
