// Stand-in for the bundled player's Guava ImmutableList.Builder (renamed).
package collect;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ReadOnlyArrayList build() {
        return new ReadOnlyArrayList(items.toArray());
    }
}
