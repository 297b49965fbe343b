// Stand-in for the SVG sample listener the app bundles with the image loader (Glide SvgSoftwareLayerSetter, renamed): pictures draw in a software layer.
package svg;

import android.view.View;

import request.ImageLoadListener;
import target.ImageTarget;

public final class SvgDrawableListener implements ImageLoadListener {
    @Override
    public void onLoadFailed(ImageTarget target) {
        target.getView().setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onResourceReady(Object resource, ImageTarget target) {
        target.getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
