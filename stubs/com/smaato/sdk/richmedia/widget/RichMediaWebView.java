// Stand-in for Smaato SDK: RichMediaWebView, the rich media view.
package com.smaato.sdk.richmedia.widget;


import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RichMediaWebView {
    /** Hands the touch to the gesture detector; consumed when it handles it. */
    public static boolean a(GestureDetector detector, View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
