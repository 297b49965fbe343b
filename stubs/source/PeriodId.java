// Stand-in for the bundled player's MediaSource.MediaPeriodId (ExoPlayer, renamed).
package source;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
