// Stand-in for the bundled player's MediaCodecUtil.ScoreProvider (ExoPlayer, renamed).
package codec;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
