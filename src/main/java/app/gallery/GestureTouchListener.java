/*
 * Feeds a view's touch events to a GestureDetector, with kind choosing what onTouch returns: kind
 * 0 returns the detector's own result, kinds 1 and 2 always consume the event, and other kinds use
 * static routines of RichMediaWebView, VideoPlayerView and VastElementView.
 */
package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int kind;
    public final GestureDetector detector;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                return detector.onTouchEvent(event);
            }
case 1: {
    // Returning true even when the detector ignores the event keeps the later events of the
    // gesture coming to this listener.
    detector.onTouchEvent(event);
    return true;
}
case 2: {
    detector.onTouchEvent(event);
    return true;
}
case 3: return RichMediaWebView.a(detector, v, event);
case 4: return VideoPlayerView.a(detector, v, event);
            default: 
                return VastElementView.c(detector, v, event);
        }
    }

    public GestureTouchListener(GestureDetector detector, int kind) {
        this.kind = kind;
        this.detector = detector;
    }
}
