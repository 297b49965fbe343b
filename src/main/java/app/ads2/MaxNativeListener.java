/*
 * Relays AppLovin MAX native callbacks to a banner or native ad item chosen by kind, storing both
 * the rendered view and the ad itself on a load.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import nativead.NativeAdItem;

/** AppLovin MAX native callbacks: kind 0 for a banner unit, kind 1 for a native unit. */
public final class MaxNativeListener extends MaxNativeAdListener {
    public final Object item;
    public final MaxNativeAdLoader loader;
    public final int kind;

    public MaxNativeListener(Object item, MaxNativeAdLoader loader, int kind) {
        this.item = item;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // Both view and ad are set before onLoaded, so the handler called from it sees them
        // together. Any kind other than 0 means a NativeAdItem.
        if (kind == 0) {
            BannerAdItem banner = (BannerAdItem) item;
            banner.maxNativeView = view;
            banner.maxNativeAd = ad;
            banner.onLoaded();
        } else {
            NativeAdItem nativeItem = (NativeAdItem) item;
            nativeItem.maxNativeView = view;
            nativeItem.maxNativeAd = ad;
            nativeItem.onLoaded();
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load only clears the loading flag; the view and ad slots keep whatever an
        // earlier load put there.
        if (kind == 0) ((BannerAdItem) item).onFailed(); else ((NativeAdItem) item).onFailed();
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        if (kind == 0) ((BannerAdItem) item).onClicked(); else ((NativeAdItem) item).onClicked();
    }
}
