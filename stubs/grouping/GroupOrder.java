// Stand-in for a renamed bundled-library internal: a group with an ordinal, and the order of ordinals (SortComparator type 9).
package grouping;

public final class GroupOrder {
    public int ordinal;

    public static int compareOrdinals(int first, int second) {
        return Integer.compare(first, second);
    }
}
