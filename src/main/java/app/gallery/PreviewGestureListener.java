package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.TalvaTro.Activity.PreviewActivity;

public final class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHolder fragment;

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        GestureHolder b = this.fragment;
        // Region 0 or 1 zooms and animates that side's overlay; any other region resets zoom.
        int region = b.tapRegion(event, true);
        switch (region) {
            case 0: {
                b.setZoomed(true);
                b.animateBar((LinearLayout) b.binding.firstTapOverlay);
                break;
            }
case 1: {
    b.setZoomed(true);
    b.animateBar((LinearLayout) b.binding.secondTapOverlay);
    break;
}
            default: 
                b.resetZoom();
        }

        // Always true, so the double tap is treated as consumed.
        return true;
    }

    public PreviewGestureListener(GestureHolder b) {
        super();
        this.fragment = b;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        GestureHolder b = this.fragment;
        // With paging off every single tap toggles the controls; with paging on, only taps outside
        // regions 0 and 1 do.
        if (!b.pagingEnabled) {
            b.toggleControls();
        } else {
            // The hosting activity must be a PreviewActivity, or the casts below throw
            // ClassCastException.
            int region = b.tapRegion(event, false);
            if (region == 0) {
                ((PreviewActivity) b.getActivity()).showPreviousPage();
            } else if (region == 1) {
                ((PreviewActivity) b.getActivity()).showNextPage();
            } else {
                b.toggleControls();
            }
        }

        return true;
    }

}
