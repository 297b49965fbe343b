package androidx.fragment.app;

import android.util.Log;

/**
 * The app's shared call helpers: r checks that a callback argument is present, s logs one ad event
 * of the mediation (message, placement index) under the handler's tag.
 */
public final class a_2 {
    private a_2() {
    }

    /** Fails with a NullPointerException when the argument is null. */
    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Logs "index message" under tag, for example "2----------onLoaded----------". */
    public static void s(String message, int index, String tag) {
        Log.e(tag, index + message);
    }
}
