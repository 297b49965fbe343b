// Stand-in for the image loader's source stream wrapper (Glide, renamed).
package buffers;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
