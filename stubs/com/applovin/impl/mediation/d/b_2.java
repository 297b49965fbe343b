// Stand-in for AppLovin MAX internals: b_2, the mediation adapter loader.
package com.applovin.impl.mediation.d;


import com.applovin.impl.mediation.b.g_2;
import com.applovin.impl.mediation.b.h_2;

public class b_2 {
    /** Loads the ad through the adapter (nothing to load without network). */
    public static void a(b_2 loader, h_2 ad, g_2.a_2 listener) {
    }
}
