// Stand-in for the GIF library's GifTextureView (pl.droidsonroids.gif): plays a GIF through the framework's animated image decoding onto its surface.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

public class GifTextureView extends TextureView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Drawable drawable;

    private final Drawable.Callback frameCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            render();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            mainHandler.postAtTime(what, who, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            mainHandler.removeCallbacks(what, who);
        }
    };

    public GifTextureView(Context context) {
        this(context, null);
    }

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                render();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                render();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
        });
    }

    /** Decodes the source (callable off the main thread) and starts playing it on the main thread. */
    public void setInputSource(e_2 source) {
        Drawable decoded;
        try {
            // Decoding runs on the caller's thread, whereas the GIF library's view opens the
            // source on a render thread of its own.
            decoded = source == null ? null : source.open().decode();
        } catch (Exception | OutOfMemoryError e) {
            Log.w("GifTextureView", "GIF not decoded", e);
            decoded = null;
        }
        Drawable result = decoded;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(result);
        } else {
            mainHandler.post(() -> show(result));
        }
    }

    private void show(Drawable next) {
        if (drawable != null) {
            drawable.setCallback(null);
            if (drawable instanceof Animatable) ((Animatable) drawable).stop();
        }
        drawable = next;
        if (next != null) {
            next.setCallback(frameCallback);
            if (next instanceof Animatable) ((Animatable) next).start();
        }
        render();
    }

    /** Draws the current frame fitted to the centre of the surface. */
    private void render() {
        if (!isAvailable()) return;
        Canvas canvas = lockCanvas();
        if (canvas == null) return;
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Drawable d = drawable;
            if (d != null) {
                int w = getWidth();
                int h = getHeight();
                int iw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : w;
                int ih = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : h;
                // The drawable is always fitted to the centre here, while the library's view also
                // follows a scale type set through setScaleType.
                float scale = Math.min(w / (float) iw, h / (float) ih);
                int dw = Math.round(iw * scale);
                int dh = Math.round(ih * scale);
                int left = (w - dw) / 2;
                int top = (h - dh) / 2;
                d.setBounds(left, top, left + dw, top + dh);
                d.draw(canvas);
            }
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }
}
