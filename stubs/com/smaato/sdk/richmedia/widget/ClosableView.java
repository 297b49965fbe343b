// Stand-in for Smaato SDK: ClosableView, the view with a close button.
package com.smaato.sdk.richmedia.widget;


import android.view.View;

public class ClosableView {
    /** A click on one of its views (nothing to open without a server). */
    public static void a(ClosableView owner, View view) {
    }
}
