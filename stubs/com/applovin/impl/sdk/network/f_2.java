// Stand-in for AppLovin MAX internals: f_2, the postback service.
package com.applovin.impl.sdk.network;


import com.applovin.sdk.AppLovinPostbackListener;

public class f_2 {
    /** Dispatches a postback (no network: nothing is sent). */
    public static void a(f_2 service, h_2 request, AppLovinPostbackListener listener) {
    }
}
