// Stand-in for the bundled player's TrackOutput (ExoPlayer, renamed).
package extract;

import format.MediaFormat;
import media.ByteData;

public interface SampleSink {
    void format(MediaFormat format);

    void sampleData(ByteData data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
