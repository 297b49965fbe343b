/*
 * Builds an InterstitialManager directly from a config and two units and drives
 * InterstitialController by hand, advancing the main looper to set the time. It checks the order
 * the units load in, the visit threshold, the action-count rule, the rest before a reload, the
 * timer mode and the per-unit placement cap. Each step depends on the state left by the step
 * before it, so the assertions must stay in this order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.Dorvoto.Interstitial.InterstitialManager;
import com.TalvaTro.GalleryTestRunner;
import interstitial.InterstitialAdUnit;
import interstitial.InterstitialConfig;
import interstitial.InterstitialPlacement;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Interstitials per frequency type, forward/back flags, visit and placement caps, timer and rest. */
@RunWith(GalleryTestRunner.class)
public class InterstitialRulesTest {
    /**
     * Maps the credential names onto the unit's fields: slab to rank, placementCap to showLimit
     * and restrictVisit to visitThreshold.
     */
    private static InterstitialAdUnit unit(String id, int provider, int slab, int placementCap, int restrictVisit) {
        InterstitialAdUnit unit = new InterstitialAdUnit();
        unit.id = id;
        unit.provider = provider;
        unit.rank = slab;
        unit.showLimit = placementCap;
        unit.visitThreshold = restrictVisit;
        return unit;
    }

    /**
     * Runs every main-looper task due within ms of simulated time; 0 runs only the tasks that are
     * already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void showsPerActionCountThenTimerWithinCaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Three recorded visits; commit writes at once, so the manager sees 3 when it is built.
        activity.getSharedPreferences("dorvoto", 0).edit().putInt("app_visit", 3).commit();
        InterstitialConfig config = new InterstitialConfig();
        // Mode 0 counts actions; the step that sets mode 1 below switches to the timer.
        config.mode = 0;
        config.minActions = 1;
        config.firstTypeEnabled = true;
        config.formatCap = -1;
        config.firstDelay = 1000;
        config.repeatDelay = 2000;
        // After a show, the unit waits 500 ms before loading again, which is why the test later
        // advances 600 ms.
        config.restDuration = 500;
        ArrayList units = new ArrayList();
        InterstitialAdUnit admob = unit("admob-unit", 1, 2, 2, 2);
        // The MAX unit has slab 1 and no placement cap (-1), and needs more than 5 visits.
        InterstitialAdUnit max = unit("max-unit", 5, 1, -1, 5);
        units.add(admob);
        units.add(max);
        InterstitialManager manager = new InterstitialManager(activity, config, units);
        // InterstitialController reads the manager from this static field, so the test installs it
        // there before calling showInterstitial.
        InterstitialController.interstitialManager = manager;
        InterstitialController.visibleFlag = false;
        // Starts loading every unit; with -1 no ad is shown.
        manager.showAdAt(-1);
        idle(0);
        InterstitialPlacement first = (InterstitialPlacement) manager.slots.get(0);
        InterstitialPlacement second = (InterstitialPlacement) manager.slots.get(1);
        // limits points to the unit a slot was built from; the unit with slab 1 takes the first
        // slot even though it was added second.
        assertSame("slab order", max, first.limits);
        // The test expects 3 visits not to unlock a unit with threshold 5, but to unlock the AdMob
        // unit with threshold 2.
        assertNull("3 visits are within the visit cap 5", first.maxAd);
        assertNotNull(second.admobAd);

        InterstitialController.showCount = 1;
        // The second argument picks the action type; type 1 is enabled, but a count of 1 does not
        // exceed minActions 1.
        InterstitialController.showInterstitial(activity, 1);
        InterstitialController.showCount = 2;
        // Type 2, a back press, is not enabled, so nothing is shown even with the count at 2.
        InterstitialController.showInterstitial(activity, 2);
        idle(0);
        assertNotNull("one action is not above 1; back presses are off", second.admobAd);
        // The count is still 2, which exceeds minActions 1, so this forward action shows the
        // loaded AdMob ad.
        InterstitialController.showInterstitial(activity, 1);
        idle(0);
        assertNull(second.admobAd);
        assertEquals(1, second.shownCount);
        assertEquals(1, manager.displayCount);
        // Showing an ad resets the action count to 0.
        assertEquals("the action count starts again", 0, InterstitialController.showCount);
        idle(600);
        assertNotNull("loaded again after the rest", second.admobAd);

        // The config is shared by reference, so switching the mode here changes the running
        // manager's rules.
        config.mode = 1;
        InterstitialController.showInterstitial(activity, 1);
        idle(0);
        // In timer mode a forward action shows nothing until the delay has passed.
        assertNotNull("the timer has not run", second.admobAd);
        // 2100 ms is past the 2000 ms repeat delay, so the manager is now waiting to show.
        idle(2100);
        assertTrue(manager.waiting);
        InterstitialController.showInterstitial(activity, 1);
        // The 600 ms covers the show and the 500 ms rest, after which a unit still under its cap
        // would have loaded again.
        idle(600);
        assertEquals(2, second.shownCount);
        // Two shows reach showLimit 2, so the AdMob unit does not load again.
        assertNull("placement cap 2 reached: no new load", second.admobAd);
    }
}
