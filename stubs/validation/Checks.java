// Stand-in for the media player's container check (renamed): a false condition is malformed data.
package validation;

import media.InvalidDataException;

public final class Checks {
    public static void require(String message, boolean condition) throws InvalidDataException {
        if (!condition) {
            throw new InvalidDataException(message);
        }
    }
}
