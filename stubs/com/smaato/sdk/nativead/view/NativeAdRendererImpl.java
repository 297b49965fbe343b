// Stand-in for Smaato SDK: NativeAdRendererImpl, the native renderer.
package com.smaato.sdk.nativead.view;


import android.view.View;

public class NativeAdRendererImpl {
    /** A click on one of its views (nothing to open without a server). */
    public static void a(NativeAdRendererImpl owner, View view) {
    }
}
