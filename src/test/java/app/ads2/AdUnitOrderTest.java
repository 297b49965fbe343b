package app.ads2;

import static org.junit.Assert.assertEquals;

import com.TalvaTro.GalleryTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The ad managers try their units in ascending slab order (SortComparator types 0, 1, 2; PLAN job 13). */
@RunWith(GalleryTestRunner.class)
public class AdUnitOrderTest {
    @Test
    public void bannerInterstitialAndNativeUnitsSortBySlab() {
        List<banner.BannerAdUnit> banners = new ArrayList<>();
        List<interstitial.InterstitialAdUnit> interstitials = new ArrayList<>();
        List<nativead.NativeAdUnit> natives = new ArrayList<>();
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
        banners.sort(new SortComparator(0));
        interstitials.sort(new SortComparator(1));
        natives.sort(new SortComparator(2));
        List<Integer> expected = Arrays.asList(1, 2, 3);
        assertEquals(expected, Arrays.asList(banners.get(0).index, banners.get(1).index, banners.get(2).index));
        assertEquals(expected, Arrays.asList(interstitials.get(0).rank, interstitials.get(1).rank, interstitials.get(2).rank));
        assertEquals(expected, Arrays.asList(natives.get(0).index, natives.get(1).index, natives.get(2).index));
    }
}
