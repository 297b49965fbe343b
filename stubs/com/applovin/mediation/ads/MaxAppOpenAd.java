// Stand-in for AppLovin MAX: MaxAppOpenAd, a full-screen app-open ad.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends MaxFullScreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        // The context is not kept here.
        super(adUnitId);
    }
}
