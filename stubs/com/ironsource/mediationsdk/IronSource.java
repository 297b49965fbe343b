// Stand-in for IronSource: IronSource, init, banners and interstitials without network; loads succeed once init had a non-empty app key.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static volatile String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * Only stores the key, unlike IronSource, which contacts its servers; the ad units are
     * ignored.
     */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key;
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    static boolean hasAppKey() {
        return appKey != null && !appKey.isEmpty();
    }

    static IronSourceError missingAppKey() {
        return new IronSourceError(508, "IronSource was not initialised with an app key");
    }

    public static IronSourceBannerLayout createBanner(Context context, ISBannerSize size) {
        return new IronSourceBannerLayout(context, size);
    }

    /** Loads on the main thread; the layout's listener is told. */
    public static void loadBanner(IronSourceBannerLayout layout) {
        post(() -> layout.loaded(hasAppKey() ? null : missingAppKey()));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = hasAppKey();
            if (interstitialListener == null) return;
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(missingAppKey());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Runs opened, show succeeded and closed on the listener; the ad is used up. */
    public static void showInterstitial() {
        if (!interstitialReady) return;
        interstitialReady = false;
        // Unlike IronSource, no ad screen appears, so closed follows opened at once.
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }
}
