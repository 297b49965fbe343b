// Stand-in for the bundled player's Guava ImmutableList.Builder (renamed).
package collect;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ReadOnlyArrayList build() {
        return new ReadOnlyArrayList(items.toArray());
    }
}
