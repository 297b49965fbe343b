/*
 * One-shot global-layout callback whose action picks the target: 0 casts it to a PreviewActivity,
 * and any other value casts it to a GestureHolder. Each branch first unregisters this listener
 * from the view's tree observer, so its work runs only on the first layout pass after
 * registration.
 */
package app.gallery;

import android.view.ViewTreeObserver;

import com.TalvaTro.Activity.PreviewActivity;
import com.TalvaTro.Views.MyViewPager;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object target;
    public final int action;

    public LayoutReadyListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (action) {
            case 0 -> {
                PreviewActivity p = (PreviewActivity) target;
                ((MyViewPager) p.binding.getViewPager()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The refresh runs only when the activity is still alive and holds media. With an
                // empty list or a destroyed activity, the callback does nothing beyond
                // unregistering.
                if (!p.isDestroyed() && p.mediaList.size() != 0) PreviewActivity.refreshMediaList(p, p.mediaList, false);
            }
            default -> {
                GestureHolder h = (GestureHolder) target;
                h.binding.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                h.binding.layout.getController().k();
            }
        }
    }
}
