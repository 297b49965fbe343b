// Stand-in for Smaato SDK: SmaatoSdkViewDelegate, the ad view delegate.
package com.smaato.sdk.core.mvvm.view;


import android.view.View;

public class SmaatoSdkViewDelegate {
    /** A click on one of its views (nothing to open without a server). */
    public static void b(SmaatoSdkViewDelegate owner, View view) {
    }
}
