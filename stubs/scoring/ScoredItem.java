// Stand-in for a renamed bundled-library internal: an item with a score (SortComparator type 10).
package scoring;

public final class ScoredItem {
    public int score;
}
