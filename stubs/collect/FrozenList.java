// Stand-in for the bundled player's Guava ImmutableList as the track selector uses it (renamed).
package collect;

import java.util.AbstractList;
import java.util.Arrays;

public abstract class FrozenList extends AbstractList<Object> {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    /** The first count items of the array, unmodifiable. */
    public static ArrayFrozenList ofArray(int count, Object[] items) {
        return new ArrayFrozenList(Arrays.copyOf(items, count));
    }
}
