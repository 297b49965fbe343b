/*
 * Relays an AppLovin MAX banner view's load, load-failure and click callbacks to its BannerAdItem;
 * display, hide, expand and collapse events do nothing.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/** AppLovin MAX banner callbacks for one banner unit. */
public final class MaxBannerListener implements MaxAdViewAdListener {
    public final BannerAdItem item;
    public final MaxAdView adView;

    public MaxBannerListener(BannerAdItem item, MaxAdView adView) {
        this.item = item;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Stored before onLoaded so the handler finds the view when told.
        item.maxBanner = adView;
        item.onLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        item.onFailed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        item.onClicked();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    /**
     * A display failure does not call onFailed, so the item keeps its loaded view and isLoading is
     * unchanged.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
