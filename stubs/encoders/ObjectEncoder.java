// Stand-in for Firebase encoders: ObjectEncoder, writes one object to an encoder.
package encoders;

import java.io.IOException;

import encoding.StreamEncoder;

public interface ObjectEncoder<T> {
    void encode(T value, StreamEncoder encoder) throws IOException;
}
