// Stand-in for the image loader's Preconditions (Glide, renamed).
package preconditions;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("Argument must not be null");
        return value;
    }
}
