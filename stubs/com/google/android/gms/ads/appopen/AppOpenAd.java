// Stand-in for Google Mobile Ads (AdMob): AppOpenAd, a full-screen app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

public class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads on the main thread: an ad for a non-empty unit id, else a failure. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        StandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Runs shown, impression and dismissed on the callback, in order. */
    public void show(Activity activity) {
        // All three follow at once; AdMob dismisses only when the user closes the ad.
        StandIn.show(() -> callback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
