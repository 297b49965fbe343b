// Stand-in for Smaato SDK: VideoPlayerView, the video ad view.
package com.smaato.sdk.video.vast.vastplayer;


import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VideoPlayerView {
    /** Hands the touch to the gesture detector; consumed when it handles it. */
    public static boolean a(GestureDetector detector, View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
