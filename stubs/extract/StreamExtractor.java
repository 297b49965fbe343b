// Stand-in for the bundled player's Extractor (ExoPlayer, renamed).
package extract;

import java.io.IOException;

public interface StreamExtractor {
    boolean sniff(StreamInput input) throws IOException;

    void attach(OutputSink output);
}
