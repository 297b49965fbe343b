// Stand-in for a renamed byte source: reads up to len bytes into b at off.
package streams;

import java.io.IOException;

public interface ByteInput {
    int read(byte[] b, int off, int len) throws IOException;
}
