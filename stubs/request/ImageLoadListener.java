// Stand-in for the image loader's RequestListener (Glide, renamed): told on the main thread when a load ends.
package request;

import target.ImageTarget;

public interface ImageLoadListener {
    /**
     * Both methods return nothing, where Glide's listener returns a boolean whose true value stops
     * the target from being told of the result.
     */
    void onLoadFailed(ImageTarget target);

    void onResourceReady(Object resource, ImageTarget target);
}
