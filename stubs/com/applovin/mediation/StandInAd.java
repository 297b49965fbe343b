// Stand-in for AppLovin MAX: the loaded ad and errors of the stand-in, and its load rule.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class StandInAd implements MaxAd {
    private final String adUnitId;
    private final MaxNativeAd nativeAd;

    public StandInAd(String adUnitId, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Posts success for a non-empty unit id, else the failure with an error. */
    public static void load(String adUnitId, Runnable success, java.util.function.Consumer<MaxError> failure) {
        post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                success.run();
            } else {
                failure.accept(new MaxError() {
                    @Override
                    public int getCode() {
                        return -5001;
                    }

                    @Override
                    public String getMessage() {
                        return "Empty ad unit id";
                    }
                });
            }
        });
    }
}
