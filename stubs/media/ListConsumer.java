// Stand-in for a bundled library's list-collecting consumer (renamed): kind 1 adds each item it is given to the list.
package media;

import java.util.List;
import java.util.function.Consumer;

public final class ListConsumer implements Consumer<Object> {
    public final List list;
    public final int kind;

    public ListConsumer(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        list.add(item);
    }
}
