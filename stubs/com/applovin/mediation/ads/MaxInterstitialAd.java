// Stand-in for AppLovin MAX: MaxInterstitialAd, a full-screen interstitial ad.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullScreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        // The activity is not kept here.
        super(adUnitId);
    }
}
