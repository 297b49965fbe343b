// Stand-in for the bundled player's Guava capacity growth (renamed).
package sizing;

public final class CapacityMath {
    /** A capacity of at least minCapacity, growing the old one by half plus one. */
    public static int grow(int oldCapacity, int minCapacity) {
        // There is no check for a negative minCapacity, which Guava rejects with an
        // AssertionError.
        int grown = oldCapacity + (oldCapacity >> 1) + 1;
        if (grown < minCapacity) grown = Integer.highestOneBit(minCapacity - 1) << 1;
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}
