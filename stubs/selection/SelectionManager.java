// Stand-in for the bundled player's DefaultTrackSelector (ExoPlayer, renamed): its orderings.
package selection;

import collect.ValueOrdering;
import ordering.Order;

public final class SelectionManager {
    public static final ValueOrdering formatOrdering = new ValueOrdering();
    public static final Order defaultOrder = new Order();
}
