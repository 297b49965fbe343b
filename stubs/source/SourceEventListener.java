// Stand-in for the bundled player's MediaSourceEventListener (ExoPlayer, renamed).
package source;

public interface SourceEventListener {
    void onLoadDataEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
