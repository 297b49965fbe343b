// Stand-in for the bundled player's ParserException (ExoPlayer, renamed).
package media;

import java.io.IOException;

public class InvalidDataException extends IOException {
}
