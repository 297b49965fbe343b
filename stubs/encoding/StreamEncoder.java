// Stand-in for Firebase encoders: StreamEncoder, the output and the encoders an object is written with.
package encoding;

import java.io.OutputStream;
import java.util.Map;

import encoders.FallbackEncoder;

public final class StreamEncoder {
    public final OutputStream output;
    public final Map<?, ?> objectEncoders;
    public final Map<?, ?> valueEncoders;
    public final FallbackEncoder fallback;

    public StreamEncoder(OutputStream output, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, FallbackEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
