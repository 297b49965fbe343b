// Stand-in for the bundled player's Guava ImmutableList as the track selector uses it (renamed):
// the same unmodifiable array list as ReadOnlyList, under the name the selector gives it.
package collect;

import java.util.Arrays;

public abstract class FrozenList extends ReadOnlyList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    FrozenList(Object[] items) {
        super(items);
    }

    /** The first count items of the array, unmodifiable. */
    public static ArrayFrozenList ofArray(int count, Object[] items) {
        return new ArrayFrozenList(Arrays.copyOf(items, count));
    }
}
