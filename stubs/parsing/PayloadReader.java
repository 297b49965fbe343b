// Stand-in for the bundled player's SectionPayloadReader (ExoPlayer, renamed).
package parsing;

import extract.OutputSink;
import media.ByteData;
import media.TimestampClock;

public interface PayloadReader {
    void initialize(TimestampClock clock, OutputSink output, TrackIds idGenerator);

    void consume(ByteData data);
}
