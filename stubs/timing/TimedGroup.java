// Stand-in for the bundled player's timed subtitle group, renamed: a range with a start (SortComparator type 11).
package timing;

public final class TimedGroup {
    public Range range;

    public static final class Range {
        public int start;
    }
}
