// Stand-in for the bundled player's DefaultExtractorInput (ExoPlayer, renamed): a data reader from a start position.
package extract;

import upstream.DataReader;

public final class StreamInput extends InputSource {
    public final DataReader reader;
    public final long length;
    public int peekPosition;

    public StreamInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
