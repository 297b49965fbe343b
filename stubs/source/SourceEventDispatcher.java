// Stand-in for the bundled player's MediaSourceEventListener.EventDispatcher (ExoPlayer, renamed).
package source;

public final class SourceEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;
}
