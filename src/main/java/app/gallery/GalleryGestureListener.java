/*
 * Turns touch gestures on a playback screen into actions on a GestureHolder, one instance per
 * screen side chosen by kind. Double taps seek back or forward and show the matching indicator.
 * Vertical one-finger drags change brightness on the kind 0 side and volume on the other. Single
 * taps either toggle the controls or, when the holder's tapNavigation is set, turn the
 * PreviewActivity to the previous or next page. onDown and each accepted scroll step update lastY,
 * the reference that sets the direction of the next step.
 */
package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.TalvaTro.Activity.PreviewActivity;

public final class GalleryGestureListener extends GestureDetector.SimpleOnGestureListener {
    /** 0 handles the rewind side, any other value the forward side. */
    public final int kind;
    public final GestureHolder holder;
    /**
     * Y of the last touch down or of the last scroll step that changed brightness or volume.
     */
    public float lastY;

    public GalleryGestureListener(GestureHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final boolean onDoubleTap(final MotionEvent e) {
        switch (this.kind) {
            case 0:
                this.holder.seek(false);
                this.holder.showSeekIndicator(this.holder.binding.rewindIndicator);
                return super.onDoubleTap(e);
            default:
                this.holder.seek(true);
                this.holder.showSeekIndicator(this.holder.binding.forwardIndicator);
                return super.onDoubleTap(e);
        }
    }

    public final boolean onDown(final MotionEvent e) {
        switch (this.kind) {
            case 0:
                this.lastY = e.getY();
                return super.onDown(e);
            default:
                this.lastY = e.getY();
                return super.onDown(e);
        }
    }

    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        switch (this.kind) {
            case 0:
                // Counts only a one-finger drag that is more vertical than horizontal, has moved
                // over 10 pixels from the start and over 10 in this step. Example: start y=500,
                // now y=530, x moved 5, distanceY=-12 passes, and since 530 > lastY
                // adjustBrightness(false) is called.
                if (e2.getPointerCount() == 1 && Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY()) && Math.abs(e2.getY() - e1.getY()) > 10.0f && Math.abs(distanceY) > 10.0f) {
                    if (e2.getY() > this.lastY) {
                        this.holder.adjustBrightness(false);
                    } else {
                        this.holder.adjustBrightness(true);
                    }
                    this.lastY = e2.getY();
                }
                // Returns true whether or not brightness changed, so this side always claims the
                // scroll.
                return true;
            default:
                if (e2.getPointerCount() == 1) {
                    if (Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY()) && Math.abs(e2.getY() - e1.getY()) > 10.0f && Math.abs(distanceY) > 10.0f) {
                        if (e2.getY() > this.lastY) {
                            this.holder.adjustVolume(false);
                        } else {
                            this.holder.adjustVolume(true);
                        }
                        this.lastY = e2.getY();
                    }
                    // For one-finger drags the volume side returns the superclass result, which is
                    // false, after any adjustment.
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                return true;
        }
    }

    public final boolean onSingleTapConfirmed(final MotionEvent e) {
        switch (this.kind) {
            case 0:
                if (!holder.tapNavigation) {
                    holder.toggleControls();
                } else if (holder.getActivity() != null) {
                    ((PreviewActivity) this.holder.getActivity()).showPreviousPage();
                }
                return true;
            default:
                if (!holder.tapNavigation) {
                    holder.toggleControls();
                } else if (holder.getActivity() != null) {
                    ((PreviewActivity) this.holder.getActivity()).showNextPage();
                }
                return true;
        }
    }
}
