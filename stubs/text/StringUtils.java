// Stand-in for Kotlin's string-building helper (renamed): a text followed by a value.
package text;

public final class StringUtils {
    public static String joinValue(String text, Object value) {
        return text + value;
    }
}
