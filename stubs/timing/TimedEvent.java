// Stand-in for the bundled player's timed subtitle event, renamed: a timestamp (SortComparator type 12).
package timing;

public final class TimedEvent {
    public long timestamp;
}
