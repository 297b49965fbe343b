// Stand-in for the bundled player's DrmSessionEventListener.EventDispatcher (ExoPlayer, renamed).
package drm;

import source.PeriodId;

public class DrmEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;

    public void dispatch() {}
}
