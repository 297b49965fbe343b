// Stand-in for the image loader's RequestBuilder (Glide): decodes the file off the main thread (BitmapFactory, a video's frame, or the SVG stand-in) and hands it to the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.ImageLoadListener;
import requestoptions.BaseImageOptions;
import svg.SvgPicture;
import target.ImageTarget;

public final class RequestBuilder {
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-decode");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final r_2 manager;
    private final Class<?> resourceClass;
    private String path;
    private BaseImageOptions options = new BaseImageOptions();
    private ImageLoadListener listener;

    RequestBuilder(r_2 manager, Class<?> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder apply(BaseImageOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the load; the view shows the image once decoded, and the listener hears ready or failed. */
    public ImageTarget into(ImageView view) {
        p_2 target = new p_2(view);
        if (options.centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        else if (options.fitCenter) view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        manager.clear(view);
        Load load = new Load();
        synchronized (manager.running) {
            manager.running.put(view, load);
        }
        // Like the real loader, the load waits for the view's size; a view never laid out
        // loads at the screen's size.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            start(view, load, target);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
                    view.removeOnLayoutChangeListener(this);
                    start(view, load, target);
                }
            });
            view.postDelayed(() -> start(view, load, target), 200);
        }
        return target;
    }

    private void start(ImageView view, Load load, p_2 target) {
        if (load.started) return;
        load.started = true;
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
        DECODER.execute(() -> {
            Drawable result = load.cancelled ? null : decode(view, width, height);
            MAIN.post(() -> {
                synchronized (manager.running) {
                    if (load.cancelled || manager.running.get(view) != load) return;
                    manager.running.remove(view);
                }
                if (result == null) {
                    // Failure passes only the target, with no exception as Glide's onLoadFailed
                    // gives, and no error drawable is shown.
                    if (listener != null) listener.onLoadFailed(target);
                    return;
                }
                // The view is set whatever the listener does, unlike Glide, where a listener
                // returning true leaves the target alone.
                if (listener != null) listener.onResourceReady(result, target);
                view.setImageDrawable(result);
            });
        });
    }

    private Drawable decode(ImageView view, int width, int height) {
        // Only an existing local file loads; a URL, resource or content URI fails here, though
        // Glide fetches or resolves those.
        if (path == null || !new java.io.File(path).isFile()) return null;
        try {
            if (resourceClass == PictureDrawable.class) {
                return SvgPicture.decode(path);
            }
            Glide glide = Glide.get(manager.context);
            int radius = options.transformation == null ? 0 : options.transformation.radius;
            String key = path + "|" + options.signature + "|" + width + "x" + height + "|" + radius + "|" + options.centerCrop;
            Bitmap bitmap = glide.memoryCache.get(key);
            if (bitmap == null) {
                bitmap = decodeSampled(path, width, height);
                if (bitmap == null) bitmap = videoFrame(path);
                if (bitmap == null) return null;
                // Crops to the view's aspect ratio without scaling to its size, while Glide's
                // center crop returns a bitmap of exactly the target size.
                if (options.centerCrop) bitmap = crop(bitmap, width, height);
                if (options.transformation != null) bitmap = options.transformation.transform(bitmap);
                glide.memoryCache.put(key, bitmap);
            }
            return new BitmapDrawable(view.getResources(), bitmap);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /** Decodes the file at the largest power-of-two reduction that still covers the requested size. */
    private static Bitmap decodeSampled(String path, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return decodeFile(path, opts);
    }

    /** The middle part of the bitmap with the view's aspect ratio, so rounded corners stay visible. */
    private static Bitmap crop(Bitmap source, int width, int height) {
        int w = source.getWidth(), h = source.getHeight();
        if ((long) w * height > (long) h * width) {
            int cw = (int) ((long) h * width / height);
            return Bitmap.createBitmap(source, (w - cw) / 2, 0, Math.max(cw, 1), h);
        }
        int ch = (int) ((long) w * height / width);
        return Bitmap.createBitmap(source, 0, (h - ch) / 2, w, Math.max(ch, 1));
    }

    /** A frame of a video file (null for anything else). */
    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options opts) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    static final class Load {
        volatile boolean cancelled;
        boolean started;
    }
}
