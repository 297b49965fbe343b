// Stand-in for the bundled player's Guava ImmutableList (renamed): an unmodifiable copy.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public class ReadOnlyList extends AbstractList<Object> {
    final Object[] items;

    ReadOnlyList(Object[] items) {
        this.items = items;
    }

    public static ReadOnlyList copyOf(Collection<?> items) {
        // No null check; Guava's copyOf throws on null elements.
        return new ReadOnlyList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
