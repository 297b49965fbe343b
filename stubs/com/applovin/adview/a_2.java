// Stand-in for AppLovin MAX: a_2, the helper that sets a window's display cutout mode.
package com.applovin.adview;

import android.view.WindowManager;

public final class a_2 {
    private a_2() {
    }

    public static void u(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
