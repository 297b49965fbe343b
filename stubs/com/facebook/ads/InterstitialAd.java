// Stand-in for Meta Audience Network: InterstitialAd, a full-screen interstitial ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        load(config, () -> {
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Runs displayed, impression and dismissed on an interstitial listener; the ad is used up. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        // Dismissal follows at once here; the real ad is dismissed only when the user closes it.
        post(() -> {
            if (listener instanceof InterstitialAdListener) {
                InterstitialAdListener l = (InterstitialAdListener) listener;
                l.onInterstitialDisplayed(this);
                l.onLoggingImpression(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
