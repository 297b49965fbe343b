// Stand-in for the bundled player's ExtractorOutput (ExoPlayer, renamed).
package extract;

public interface OutputSink {
    SampleSink track(int id, int type);
}
