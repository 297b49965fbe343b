// Stand-in for the image loader's BaseRequestOptions (Glide, renamed): the options a load honours.
package requestoptions;

import com.bumptech.glide.Priority;

import diskcache.CacheStrategy;
import transform.RadiusTransformation;

public class BaseImageOptions {
    public Object signature = "";
    public boolean fitCenter;
    public boolean centerCrop;
    public boolean dontAnimate;
    public Priority priority = Priority.NORMAL;
    public CacheStrategy cacheStrategy = CacheStrategy.STANDARD;
    public RadiusTransformation transformation;

    /** A key that changes when the file changes, so a stale decoded image is not reused. */
    public BaseImageOptions signature(Object key) {
        signature = key;
        return this;
    }

    /** Scales the image to fit inside the view. */
    public BaseImageOptions applyScaleOption() {
        fitCenter = true;
        return this;
    }

    /** Scales the image to fill the view, cropping what lies outside it. */
    public BaseImageOptions centerCrop() {
        // Only sets a flag, leaving fitCenter and any transform in place, whereas Glide's
        // centerCrop and fitCenter store a transformation that replaces an earlier one for the
        // same resource class.
        centerCrop = true;
        return this;
    }

    public BaseImageOptions priority(Priority p) {
        priority = p;
        return this;
    }

    public BaseImageOptions diskCache(CacheStrategy strategy) {
        cacheStrategy = strategy;
        return this;
    }

    /** Shows the image without a fade-in. */
    public BaseImageOptions applyDisplayOption() {
        dontAnimate = true;
        return this;
    }

    public BaseImageOptions transform(RadiusTransformation t) {
        transformation = t;
        return this;
    }
}
