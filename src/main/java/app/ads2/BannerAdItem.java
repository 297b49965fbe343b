/*
 * Holds one banner unit's state between its network callbacks and its AdHandler. onRequest marks
 * it loading, onLoaded and onFailed clear that flag, and every event is passed on with
 * config.index so the handler knows which unit it came from. The listener must be set before the
 * first event, or the call throws NullPointerException. The colour strings are copied from the
 * config once, in the constructor.
 */
package app.ads2;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import banner.BannerAdUnit;

/**
 * One banner unit of the banner manager (AdHandler type 0): the ad its network loaded, waiting to
 * be placed, and the colours a native ad is styled with.
 */
public final class BannerAdItem {
    public final Activity activity;
    public final BannerAdUnit config;
    public final String backgroundColor;
    public final String headlineColor;
    public final String bodyColor;
    public final String buttonColor;
    public final String buttonTextColor;
    public AdHandler listener;
    /**
     * True from onRequest until onLoaded or onFailed; a click or an inflate leaves it as it is.
     */
    public boolean isLoading;
    public boolean ironSourceRequested;
    /**
     * There is one slot per network and format, and each shown listener fills its slot just before
     * calling onLoaded.
     */
    public BaseAdView adMobBanner;
    public com.facebook.ads.AdView facebookBanner;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxAdView maxBanner;
    public NativeAd adMobNative;
    public NativeBannerAd facebookNative;
    public MaxAd maxNativeAd;
    public MaxNativeAdView maxNativeView;

    public BannerAdItem(Activity activity, BannerAdUnit config) {
        this.activity = activity;
        this.config = config;
        this.backgroundColor = config.bgColor;
        this.headlineColor = config.txtColor;
        this.bodyColor = config.txt2Color;
        this.buttonColor = config.btnColor;
        this.buttonTextColor = config.btnTxtColor;
    }

    public void onRequest() {
        isLoading = true;
        listener.onAdRequested(config.index);
    }

    public void onLoaded() {
        isLoading = false;
        listener.onAdLoaded(config.index);
    }

    public void onFailed() {
        isLoading = false;
        listener.onAdFailed(config.index);
    }

    public void onClicked() {
        listener.onAdClicked(config.index);
    }

    public void onInflated() {
        listener.onAdInflated(config.index);
    }
}
