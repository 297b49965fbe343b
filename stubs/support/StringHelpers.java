// Stand-in for Kotlin's string-building helpers (renamed): a length sum, and a presized builder of parts.
package support;

public final class StringHelpers {
    public static int lengthPlus(String text, int extra) {
        return text.length() + extra;
    }

    public static StringBuilder concat(int capacity, String... parts) {
        StringBuilder builder = new StringBuilder(capacity);
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
