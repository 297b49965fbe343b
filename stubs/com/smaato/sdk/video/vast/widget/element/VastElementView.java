// Stand-in for Smaato SDK: VastElementView, a video ad element view.
package com.smaato.sdk.video.vast.widget.element;


import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VastElementView {
    /** Hands the touch to the gesture detector; consumed when it handles it. */
    public static boolean c(GestureDetector detector, View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
