// Stand-in for Smaato SDK: WatermarkImageButton, the watermark button.
package com.smaato.sdk.core.ui;


import android.view.View;

public class WatermarkImageButton {
    /** A click on one of its views (nothing to open without a server). */
    public static void a(WatermarkImageButton owner, View view) {
    }
}
