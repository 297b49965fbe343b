// Stand-in for the bundled player's UnrecognizedInputFormatException (ExoPlayer, renamed).
package source;

import java.io.IOException;

public final class UnsupportedStreamException extends IOException {
    public UnsupportedStreamException(String message) {
        super(message);
    }
}
