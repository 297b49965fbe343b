// Stand-in for a renamed library base holding one backing object; kind 3 backs it with a byte buffer that grows as bytes are put.
package buffers;

import java.nio.ByteBuffer;

public class BufferHolder {
    public Object backing;

    public BufferHolder(int kind) {
        this.backing = ByteBuffer.allocate(64);
    }

    public BufferHolder(Object backing, int kind) {
        this.backing = backing;
    }

    public final int position() {
        return ((ByteBuffer) backing).position();
    }

    public final void put(byte value) {
        ByteBuffer buffer = (ByteBuffer) backing;
        if (!buffer.hasRemaining()) {
            ByteBuffer bigger = ByteBuffer.allocate(buffer.capacity() * 2);
            buffer.flip();
            bigger.put(buffer);
            backing = buffer = bigger;
        }
        buffer.put(value);
    }
}
