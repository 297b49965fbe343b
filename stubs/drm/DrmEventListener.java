// Stand-in for the bundled player's DrmSessionEventListener (ExoPlayer, renamed).
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
