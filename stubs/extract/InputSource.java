// Stand-in for the bundled player's ExtractorInput (ExoPlayer, renamed): its read position.
package extract;

public abstract class InputSource {
    public long position;
}
