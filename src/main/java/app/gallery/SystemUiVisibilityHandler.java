/*
 * Mirrors system UI visibility changes into the PreviewActivity's fullscreen flag, then asks the
 * activity and its fragments to apply that flag.
 */
package app.gallery;

import android.view.View;

import com.TalvaTro.Activity.PreviewActivity;

public final class SystemUiVisibilityHandler implements View.OnSystemUiVisibilityChangeListener {

    public final PreviewActivity activity;

    public SystemUiVisibilityHandler(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        boolean lowProfileCleared = (visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) == 0;
        // Fullscreen requires the low-profile bit, and with it set the result follows the
        // fullscreen bit. For example, LOW_PROFILE|FULLSCREEN gives true, LOW_PROFILE alone gives
        // false, and FULLSCREEN without LOW_PROFILE also gives false.
        activity.fullscreen = lowProfileCleared ? false : (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        int defaultZero = PreviewActivity.DEFAULT_ZERO;
        activity.applyFullscreenState();
        activity.updateFragmentsFullscreen();
    }
}
