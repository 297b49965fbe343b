/*
 * Runs one of the interstitial manager's two delayed steps, chosen by kind. It only flips the
 * manager's waiting flag or calls back into the manager, so all state stays on the manager.
 */
package interstitial;

import android.util.Log;

import com.Dorvoto.Interstitial.InterstitialManager;

/**
 * The interstitial manager's two timed steps. Kind 0 is the frequency timer: once it has run, a
 * timer-based show is allowed. Kind 1 ends the rest after an ad closed: the units load again and
 * the timer restarts.
 */
public final class DelayedTask implements Runnable {
    public final InterstitialManager manager;
    public final int kind;

    public DelayedTask(InterstitialManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 takes the rest-end path.
        if (kind == 0) {
            // Stays scheduled until an ad closes or the app goes to the background, so the
            // timer is not posted again meanwhile.
            manager.waiting = true;
            Log.e("dorvoto_interstitiala", "-------timer elapsed--------");
        } else {
            // The manager is called with -1, not with a unit position.
            manager.showAdAt(-1);
        }
    }
}
