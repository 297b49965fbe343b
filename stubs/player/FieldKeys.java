// Stand-in helper for the bundled player's Bundle keys (ExoPlayer, renamed): field indexes written in base 36.
package player;

final class FieldKeys {
    private FieldKeys() {}

    static String key(int field) {
        return Integer.toString(field, 36);
    }
}
