/*
 * consume accepts any value, null included, and returns at once without storing or changing
 * anything.
 */
package androidx.fragment.app;

/**
 * The app's shared call helper used by the bundled player's media item builder: consume takes the
 * builder's tag list and keeps nothing.
 */
public final class SharedCalls {
    private SharedCalls() {
    }

    public static void consume(Object value) {
    }
}
