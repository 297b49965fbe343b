// Stand-in for the bundled player's sliding-percentile sample, renamed: an index and a weight (SortComparator types 27, 28).
package layout;

public final class LayoutItem {
    public int index;
    public float weight;
}
