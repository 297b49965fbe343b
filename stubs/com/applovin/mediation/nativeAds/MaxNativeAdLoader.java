// Stand-in for AppLovin MAX: MaxNativeAdLoader, which fills a native ad view for a unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.StandInAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** A non-empty unit id fills the view with texts from the unit id. */
    public void loadAd(MaxNativeAdView view) {
        StandInAd.load(adUnitId, () -> {
            // Title and body are made up from the unit id instead of coming from a server
            // response.
            MaxNativeAd nativeAd = new MaxNativeAd("Ad " + adUnitId);
            view.render(nativeAd, "Sample native ad for " + adUnitId);
            if (listener != null) listener.onNativeAdLoaded(view, new StandInAd(adUnitId, nativeAd));
        }, error -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, error);
        });
    }
}
