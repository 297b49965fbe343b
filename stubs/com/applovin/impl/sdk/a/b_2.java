// Stand-in for AppLovin MAX internals: b_2, the ad click tracker.
package com.applovin.impl.sdk.a;


import android.view.View;

import java.util.List;

public class b_2 {
    /** Tracks clicks on the views (nothing is reported). */
    public static void g(b_2 tracker, View view, List<?> views) {
    }

    /** Opens the URL then runs the action; without a browser only the action runs. */
    public static void a(b_2 tracker, String url, Runnable action) {
        action.run();
    }
}
