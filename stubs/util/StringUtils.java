// Stand-in for Kotlin's string-building helpers (renamed): a builder from three parts, finishing one with two more, replacing text.
package util;

public final class StringUtils {
    public static StringBuilder buildPrefix(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concatAll(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }
}
