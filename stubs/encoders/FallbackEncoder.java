// Stand-in for Firebase encoders: FallbackEncoder, for objects without an encoder of their own.
package encoders;

import java.io.IOException;

import encoding.StreamEncoder;

public interface FallbackEncoder {
    void encode(Object value, StreamEncoder encoder) throws IOException;
}
