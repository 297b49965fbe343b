/*
 * Receives image-load results for a MediaPageFragment. The failure callback only checks that the
 * fragment's activity is attached, not destroyed and not finishing, and the success callback
 * treats the loaded resource as a Drawable.
 */
package app.gallery;

import android.graphics.drawable.Drawable;

import request.ImageLoadListener;
import target.ImageTarget;

public final class PreviewLoadListener implements ImageLoadListener {

    public final MediaPageFragment fragment;

    public PreviewLoadListener(MediaPageFragment f) {
        this.fragment = f;
    }

    @Override
    public void onLoadFailed(ImageTarget target) {
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed())
            if (!fragment.getActivity().isFinishing()) {}
    }

    @Override
    public void onResourceReady(Object resource, ImageTarget target) {
        // The cast throws ClassCastException if the loader delivers anything other than a
        // Drawable.
        Drawable drawable = (Drawable) resource;
    }

}
