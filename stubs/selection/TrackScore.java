// Stand-in for the bundled player's scored track (ExoPlayer, renamed).
package selection;

public final class TrackScore implements Comparable<TrackScore> {
    public final int score;

    public TrackScore(int score) {
        this.score = score;
    }

    public int compareWith(TrackScore other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(TrackScore other) {
        return compareWith(other);
    }
}
