// Stand-in for the bundled player's FlagSet as the analytics names it (ExoPlayer, renamed).
package util;

public final class FlagList {
    private final int[] flags;

    /**
     * Duplicates and the given order are kept, while ExoPlayer's FlagSet holds each flag once, in
     * ascending order.
     */
    public FlagList(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}
