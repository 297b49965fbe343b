// Stand-in for the bundled player's DataReader (ExoPlayer, renamed).
package upstream;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
