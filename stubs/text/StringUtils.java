// Stand-in for Kotlin's string-building helper (renamed): a text followed by a value, two texts joined.
package text;

public final class StringUtils {
    public static String joinValue(String text, Object value) {
        return text + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
