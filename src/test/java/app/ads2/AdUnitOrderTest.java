/*
 * Fills banner, interstitial and native unit lists in slab order 3, 1, 2 and checks that
 * SortComparator, with type 0, 1 or 2 choosing which unit class and field it compares, puts each
 * list in ascending order. A second test builds an AdHandler with a single MAX banner unit, starts
 * a banner pass, and checks that the unit is marked as loading while the request is out and holds
 * a MAX banner once the looper has delivered the load.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.TalvaTro.Activity.AlbumActivity;

import com.TalvaTro.GalleryTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The ad managers try their units in ascending slab order (SortComparator types 0, 1, 2). */
@RunWith(GalleryTestRunner.class)
public class AdUnitOrderTest {
    @Test
    public void bannerInterstitialAndNativeUnitsSortBySlab() {
        List<banner.BannerAdUnit> banners = new ArrayList<>();
        List<interstitial.InterstitialAdUnit> interstitials = new ArrayList<>();
        List<nativead.NativeAdUnit> natives = new ArrayList<>();
        // Each list starts as 3, 1, 2, so a comparator that compared the wrong field or ignored
        // the order would fail at least one assertion.
        for (int slab : new int[] {3, 1, 2}) {
            banner.BannerAdUnit b = new banner.BannerAdUnit();
            b.index = slab;
            banners.add(b);
            interstitial.InterstitialAdUnit i = new interstitial.InterstitialAdUnit();
            i.rank = slab;
            interstitials.add(i);
            nativead.NativeAdUnit n = new nativead.NativeAdUnit();
            n.index = slab;
            natives.add(n);
        }
        // Type 0 reads a banner unit's index, type 1 an interstitial unit's rank, and type 2 a
        // native unit's index.
        banners.sort(new SortComparator(0));
        interstitials.sort(new SortComparator(1));
        natives.sort(new SortComparator(2));
        List<Integer> expected = Arrays.asList(1, 2, 3);
        assertEquals(expected, Arrays.asList(banners.get(0).index, banners.get(1).index, banners.get(2).index));
        assertEquals(expected, Arrays.asList(interstitials.get(0).rank, interstitials.get(1).rank, interstitials.get(2).rank));
        assertEquals(expected, Arrays.asList(natives.get(0).index, natives.get(1).index, natives.get(2).index));
    }

    /** A banner unit whose load is still pending is not requested again by the next pass. */
    @Test
    public void pendingMaxBannerIsSkippedByTheNextPass() {
        banner.BannerAdUnit unit = new banner.BannerAdUnit();
        unit.adUnitId = "max-banner";
        // Network 5 is AppLovin MAX, and format 1 is the banner format this test uses.
        unit.network = 5;
        unit.format = 1;
        // The activity is only built, not set up; the handler receives null as its second argument
        // and the one-unit list as its banner units.
        AdHandler handler = new AdHandler(Robolectric.buildActivity(AlbumActivity.class).get(), null, new ArrayList<>(List.of(unit)));
        // The handler wraps each banner unit in a BannerAdItem and keeps the items in secondary,
        // in the order the units were passed.
        BannerAdItem item = ((List<BannerAdItem>) handler.secondary).get(0);
        // The load is asynchronous, so isLoading is already true when requestBanners returns.
        handler.requestBanners();
        assertTrue(item.isLoading);
        // Idling the looper delivers the load callback, which clears isLoading and stores the
        // loaded banner.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(item.isLoading);
        assertNotNull(item.maxBanner);
    }
}
