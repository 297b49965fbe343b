// Stand-in for the bundled player's message-size helper (renamed): room for a text plus fixed words.
package res;

public final class StringSizes {
    public static int capacityFor(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
