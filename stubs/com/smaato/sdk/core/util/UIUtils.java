// Stand-in for Smaato SDK: UIUtils, display helpers.
package com.smaato.sdk.core.util;


import android.util.DisplayMetrics;

public final class UIUtils {
    private UIUtils() {
    }

    /** The display height in dp. */
    public static Object a(DisplayMetrics metrics) {
        return Math.round(metrics.heightPixels / metrics.density);
    }

    /** The display width in dp. */
    public static Object b(DisplayMetrics metrics) {
        return Math.round(metrics.widthPixels / metrics.density);
    }
}
