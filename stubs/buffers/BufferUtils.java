// Stand-in for the image loader's ByteBufferUtil (Glide, renamed).
package buffers;

import java.nio.ByteBuffer;

public final class BufferUtils {
    public static ByteBuffer rewound(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
