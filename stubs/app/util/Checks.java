// Stand-in for the image loader's precondition helper (renamed into app.util): a null argument throws.
package app.util;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
