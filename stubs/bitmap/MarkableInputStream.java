// Stand-in for the image loader's RecyclableBufferedInputStream (Glide, renamed): a buffered stream that can go back to its mark.
package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.ByteArrayPool;

public final class MarkableInputStream extends BufferedInputStream {
    /**
     * Pool unused; Glide's release returns buffers to it.
     */
    public MarkableInputStream(InputStream in, ByteArrayPool pool) {
        super(in, 65536);
        mark(5 * 1024 * 1024);
    }

    /** Gives the buffer back; the stream stays open for its owner. */
    public void release() {
    }
}
