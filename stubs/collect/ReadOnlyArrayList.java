// Stand-in for the bundled player's Guava RegularImmutableList (renamed).
package collect;

public final class ReadOnlyArrayList extends ReadOnlyList {
    ReadOnlyArrayList(Object[] items) {
        super(items);
    }
}
