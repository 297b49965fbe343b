/*
 * Relays one AdMob banner view's load, failure and click callbacks to its BannerAdItem, which
 * forwards them with the unit's index to its handler.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

/** AdMob banner load callbacks for one banner unit; kind 0 is the only kind. */
public final class AdMobBannerListener extends AdListener {
    public final int kind;
    public final BannerAdItem item;
    public final BaseAdView adView;

    public AdMobBannerListener(int kind, BannerAdItem item, BaseAdView adView) {
        this.kind = kind;
        this.item = item;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The view is stored first, so the handler told by onLoaded already finds it on the item.
        item.adMobBanner = adView;
        item.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        item.onFailed();
    }

    @Override
    public void onAdClicked() {
        item.onClicked();
    }
}
