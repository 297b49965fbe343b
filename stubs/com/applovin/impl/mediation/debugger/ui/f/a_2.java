// Stand-in for AppLovin MAX internals: a_2, a debugger screen.
package com.applovin.impl.mediation.debugger.ui.f;


import com.applovin.impl.sdk.n_2;

public class a_2 {
    /** A click on a cell of its list. */
    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
            com.applovin.impl.mediation.debugger.ui.d.c cell) {
    }
}
