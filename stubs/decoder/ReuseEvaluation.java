// Stand-in for the bundled player's DecoderReuseEvaluation (ExoPlayer, renamed).
package decoder;

public final class ReuseEvaluation {
}
