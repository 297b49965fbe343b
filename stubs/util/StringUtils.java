// Stand-in for Kotlin's string-building helpers (renamed): a builder from three parts, and finishing one with two more.
package util;

public final class StringUtils {
    public static StringBuilder buildPrefix(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concatAll(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
