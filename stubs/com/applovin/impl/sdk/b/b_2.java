// Stand-in for AppLovin MAX internals: b_2, the ad renderer.
package com.applovin.impl.sdk.b;


import com.applovin.impl.sdk.ad.e_2;

public class b_2 {
    /** Renders the ad then runs the action; nothing to render, so only the action runs. */
    public static void e(b_2 renderer, e_2 ad, Runnable action) {
        action.run();
    }
}
