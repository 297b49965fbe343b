// Stand-in for Google Mobile Ads (AdMob): InterstitialAd, a full-screen interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads on the main thread: an ad for a non-empty unit id, else a failure. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        StandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Runs shown, impression and dismissed on the callback, in order. */
    public void show(Activity activity) {
        // Dismissal follows at once here; AdMob dismisses only when the user closes the ad.
        StandIn.show(() -> callback);
    }
}
