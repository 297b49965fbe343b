// Stand-in for AppLovin MAX: MaxAd, a loaded ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    /** The native ad of a native load, else null. */
    MaxNativeAd getNativeAd();
}
