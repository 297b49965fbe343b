/*
 * Relays an Audience Network banner view's load, error and click callbacks to its BannerAdItem;
 * impressions are ignored.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/** Audience Network banner load callbacks for one banner unit. */
public final class FacebookBannerListener implements AdListener {
    public final BannerAdItem item;
    public final AdView adView;

    public FacebookBannerListener(BannerAdItem item, AdView adView) {
        this.item = item;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view is stored before onLoaded so the handler finds it when told; the Ad argument is
        // not used.
        item.facebookBanner = adView;
        item.onLoaded();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        item.onFailed();
    }

    @Override
    public void onAdClicked(Ad ad) {
        item.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
