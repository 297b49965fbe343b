/*
 * Click handler for a MediaPageFragment's page, with action choosing the effect on the hosting
 * PreviewActivity: 0 shows the next page, 1 the previous page, and 2 or any other value toggles
 * fullscreen. The fullscreen flag lives on the activity and is shared by all pages, so each toggle
 * flips it and then asks the activity and its fragments to apply it.
 */
package app.gallery;

import android.view.View;

import com.TalvaTro.Activity.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {

    public final MediaPageFragment fragment;
    public final int action;

    public PreviewClickListener(MediaPageFragment f, int action) {
        this.action = action;
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // The paging branches cast getActivity() without a null check, so they rely on the
            // fragment still being attached. The toggle branches below skip all work when it is
            // not attached.
            case 0 -> {
                int defaultValue = MediaPageFragment.DEFAULT_VALUE;
                ((PreviewActivity) fragment.getActivity()).showNextPage();
            }
            case 1 -> {
                int defaultValue = MediaPageFragment.DEFAULT_VALUE;
                ((PreviewActivity) fragment.getActivity()).showPreviousPage();
            }
            case 2 -> {
                int defaultValue = MediaPageFragment.DEFAULT_VALUE;
                if (fragment.getActivity() != null) {
                    PreviewActivity p = (PreviewActivity) fragment.getActivity();
                    p.fullscreen = !p.fullscreen;
                    p.applyFullscreenState();
                    p.updateFragmentsFullscreen();
                }
            }
            default -> {
                int defaultValue = MediaPageFragment.DEFAULT_VALUE;
                if (fragment.getActivity() != null) {
                    PreviewActivity p = (PreviewActivity) fragment.getActivity();
                    p.fullscreen = !p.fullscreen;
                    p.applyFullscreenState();
                    p.updateFragmentsFullscreen();
                }
            }
        }
    }
}
