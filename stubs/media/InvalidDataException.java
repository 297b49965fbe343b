// Stand-in for the media player's parser exception (renamed): malformed media data.
package media;

import java.io.IOException;

public class InvalidDataException extends IOException {
    public InvalidDataException() {
    }

    public InvalidDataException(String message) {
        super(message);
    }
}
