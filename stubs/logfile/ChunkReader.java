// Stand-in for Firebase Crashlytics: ChunkReader, reads one chunk of a log file.
package logfile;

import java.io.IOException;

public interface ChunkReader {
    void readChunk(int length, ChunkStream stream) throws IOException;
}
