/*
 * Static helpers with no state: one throws a bare NullPointerException for a null argument, and
 * the other writes one error-level log line.
 */
package androidx.fragment.app;

import android.util.Log;

/**
 * The app's shared call helpers: requireNonNull checks that a callback argument is present, logAdEvent logs one ad event
 * of the mediation (message, placement index) under the handler's tag.
 */
public final class SharedChecks {
    private SharedChecks() {
    }

    /** Fails with a NullPointerException when the argument is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Logs "index message" under tag, for example "2----------onLoaded----------". */
    public static void logAdEvent(String message, int index, String tag) {
        // The index is joined to the message with no separator, and Log.e logs at error level even
        // for ordinary events.
        Log.e(tag, index + message);
    }
}
