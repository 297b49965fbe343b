/*
 * Turns taps on a preview page into GestureHolder actions. A double tap zooms in and animates the
 * overlay for the tapped side, or resets the zoom. When paging is on, a single tap moves back or
 * forward through PreviewActivity; otherwise it toggles the controls. Both handlers return true,
 * so each tap counts as consumed.
 */
package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.TalvaTro.Activity.PreviewActivity;

public final class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHolder fragment;

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Double taps pass true to tapRegion; region 0 or 1 chooses the first or second overlay,
        // and any other value resets the zoom.
        int region = fragment.tapRegion(event, true);
        switch (region) {
            case 0: {
                fragment.setZoomed(true);
                fragment.animateBar(fragment.binding.firstTapOverlay);
                break;
            }
case 1: {
    fragment.setZoomed(true);
    fragment.animateBar(fragment.binding.secondTapOverlay);
    break;
}
            default: 
                fragment.resetZoom();
        }

        return true;
    }

    public PreviewGestureListener(GestureHolder fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        if (!fragment.pagingEnabled) {
            fragment.toggleControls();
        } else {
            // Single taps pass false; region 0 goes to the previous page and 1 to the next, while
            // any other region toggles the controls as when paging is off.
            int region = fragment.tapRegion(event, false);
            if (region == 0) {
                ((PreviewActivity) fragment.getActivity()).showPreviousPage();
            } else if (region == 1) {
                ((PreviewActivity) fragment.getActivity()).showNextPage();
            } else {
                fragment.toggleControls();
            }
        }

        return true;
    }

}
