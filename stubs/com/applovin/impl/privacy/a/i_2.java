// Stand-in for AppLovin MAX internals: i_2, a consent screen.
package com.applovin.impl.privacy.a;


import android.app.Activity;

public class i_2 {
    /** Shows the state on the activity (nothing to show in the stand-in). */
    public static void c(i_2 screen, e_2 state, Activity activity) {
    }
}
