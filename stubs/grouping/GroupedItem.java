// Stand-in for a renamed bundled-library internal: an item that belongs to a group (SortComparator type 9).
package grouping;

public final class GroupedItem {
    public GroupOrder group;
}
