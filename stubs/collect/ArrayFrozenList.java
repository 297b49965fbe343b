// Stand-in for the bundled player's Guava RegularImmutableList as the track selector uses it (renamed).
package collect;

public final class ArrayFrozenList extends FrozenList {
    ArrayFrozenList(Object[] items) {
        super(items);
    }
}
