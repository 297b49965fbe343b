// Stand-in for Firebase Crashlytics: ChunkStream, the stream of one log file chunk.
package logfile;

import java.io.IOException;
import java.io.InputStream;

public class ChunkStream {
    private final InputStream in;

    public ChunkStream(InputStream in) {
        this.in = in;
    }

    /** Reads exactly length bytes into buffer at offset. */
    public void read(byte[] buffer, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int n = in.read(buffer, offset + done, length - done);
            if (n < 0) throw new IOException("Chunk ends after " + done + " of " + length + " bytes");
            done += n;
        }
    }

    public void close() throws IOException {
        in.close();
    }
}
