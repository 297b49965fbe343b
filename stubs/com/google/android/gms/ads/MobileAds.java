// Stand-in for Google Mobile Ads (AdMob): MobileAds, initialisation without network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean initialized;
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** Completes at once: there is no server to reach. */
    public static void initialize(Context context) {
        initialized = true;
    }

    /**
     * Nothing reads this back here; AdMob also offers getRequestConfiguration.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
