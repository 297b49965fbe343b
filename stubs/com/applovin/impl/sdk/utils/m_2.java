// Stand-in for AppLovin MAX internals: m_2, listener helpers.
package com.applovin.impl.sdk.utils;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class m_2 {
    private m_2() {
    }

    /** Tells the review listener of a creative id (the stand-in listener takes none). */
    public static void z(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }
}
