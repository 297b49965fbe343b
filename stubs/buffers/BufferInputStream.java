// Stand-in for the image loader's ByteBufferUtil.ByteBufferStream (Glide, renamed): reads a ByteBuffer as a stream.
package buffers;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lacks the mark and reset Glide's stream supports.
 */
public final class BufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) return -1;
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }
}
