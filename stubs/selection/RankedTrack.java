// Stand-in for the bundled player's audio track info orderings (ExoPlayer, renamed).
package selection;

public final class RankedTrack {
    public final int primaryScore;
    public final int secondaryScore;

    public RankedTrack(int primaryScore, int secondaryScore) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
    }

    public static int comparePrimary(RankedTrack left, RankedTrack right) {
        return Integer.compare(left.primaryScore, right.primaryScore);
    }

    public static int compareSecondary(RankedTrack left, RankedTrack right) {
        return Integer.compare(left.secondaryScore, right.secondaryScore);
    }
}
