// Stand-in for Meta Audience Network: AudienceNetworkAds, initialisation without network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    /** Completes at once: there is no server to reach. */
    public static void initialize(Context context) {
        initialized = true;
    }
}
