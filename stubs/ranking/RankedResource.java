// Stand-in for a renamed bundled-library internal: a resource with two ranks, a name and a variant (SortComparator types 25, 26).
package ranking;

public final class RankedResource {
    public int primaryRank;
    public int secondaryRank;
    public String name;
    public String variant;
}
