// Stand-in for a renamed bundled-library internal: a channel's writer over an output stream, and its owner (DeferredAction type 23).
package channel;

import java.io.OutputStream;

public final class ChannelWriter {
    public OutputStream output;
    public Owner owner;

    public static final class Owner {
        public boolean closed;
        public Object logger;
    }
}
