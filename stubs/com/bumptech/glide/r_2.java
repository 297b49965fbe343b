// Stand-in for the image loader's RequestManager (Glide, renamed): starts loads into views and clears them.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.WeakHashMap;

import target.ImageTarget;

public final class r_2 {
    final Context context;
    /** The load running for each view; a new load or a clear cancels the old one. */
    final WeakHashMap<View, RequestBuilder.Load> running = new WeakHashMap<>();
    public final Lifecycle c = new Lifecycle();

    r_2(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(this, Drawable.class).load(path);
    }

    public RequestBuilder as(Class<?> resourceClass) {
        return new RequestBuilder(this, resourceClass);
    }

    public void clear(View view) {
        if (view == null) return;
        RequestBuilder.Load load;
        synchronized (running) {
            load = running.remove(view);
        }
        if (load != null) load.cancelled = true;
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }

    public void clear(ImageTarget target) {
        if (target != null) clear(target.getView());
    }

    /** The lifecycle the manager follows; it is the application's, so there is nothing to follow. */
    public static final class Lifecycle {
        public void f(r_2 manager) {
        }
    }
}
