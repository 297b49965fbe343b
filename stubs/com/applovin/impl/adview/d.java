// Stand-in for AppLovin MAX internals: d, the ad view controller.
package com.applovin.impl.adview;


import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.network.i_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class d {
    /** Sends a postback (no network: nothing is sent). */
    public static void b(i_2 request, AppLovinPostbackListener listener, n_2 sdk) {
    }
}
