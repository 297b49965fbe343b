// Stand-in for Google Mobile Ads (AdMob): helpers shared by the stand-in ads: main-thread posting, load outcome and show sequence.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Posts the outcome of a load: success for a non-empty unit id, else the failure. */
    public static void load(String unitId, Runnable success, java.util.function.Consumer<LoadAdError> failure) {
        post(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                success.run();
            } else {
                failure.accept(LoadAdError.emptyUnitId());
            }
        });
    }

    /** Posts shown, impression and dismissed, in that order, to the callback if one is set. */
    public static void show(java.util.function.Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            FullScreenContentCallback c = callback.get();
            if (c == null) return;
            c.onAdShowedFullScreenContent();
            c.onAdImpression();
            c.onAdDismissedFullScreenContent();
        });
    }
}
