// Stand-in for AppLovin MAX: the load and show of the full-screen MAX ads (app open, interstitial).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInAd;

abstract class MaxFullScreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private StandInAd loaded;

    MaxFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(adUnitId, () -> {
            loaded = new StandInAd(adUnitId, null);
            if (listener != null) listener.onAdLoaded(loaded);
        }, error -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    /** Runs displayed then hidden on the listener; the ad is used up. */
    public void showAd() {
        StandInAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        // Nothing appears on screen, and hidden follows displayed at once; a real ad stays up
        // until the user closes it.
        StandInAd.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
