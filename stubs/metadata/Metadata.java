// Stand-in for the bundled player's Metadata (ExoPlayer, renamed): only read back from a Bundle.
package metadata;

public class Metadata {
}
