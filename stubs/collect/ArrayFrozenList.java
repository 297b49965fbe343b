// Stand-in for the bundled player's Guava RegularImmutableList as the track selector uses it (renamed).
package collect;

public final class ArrayFrozenList extends FrozenList {
    private final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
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
