// Stand-in for AppLovin MAX: AppLovinSdk, initialisation without network.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private volatile boolean initialized;
    private volatile String mediationProvider;

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /** Completes at once: there is no server to reach. */
    public static void initializeSdk(Context context) {
        INSTANCE.initialized = true;
    }

    public void setMediationProvider(String provider) {
        // Only stored and read by nothing here, where the SDK reports it.
        this.mediationProvider = provider;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
