// Stand-in for the WebP integration's animated frame drawable (Glide WebP decoder, renamed): draws the drawable the framework decoded, animated or still.
package frame;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameAnimationDrawable extends Drawable implements Animatable, Drawable.Callback {
    public final FrameDecoder decoder = new FrameDecoder();
    private final Drawable frames;

    /** frames: the decoded image, or null when it could not be decoded (then its size is 0). */
    protected FrameAnimationDrawable(Drawable frames) {
        this.frames = frames;
        if (frames != null) frames.setCallback(this);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames == null ? 0 : Math.max(frames.getIntrinsicWidth(), 0);
    }

    @Override
    public int getIntrinsicHeight() {
        return frames == null ? 0 : Math.max(frames.getIntrinsicHeight(), 0);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (frames != null) frames.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames == null) return;
        frames.draw(canvas);
        if (!isRunning()) start();
    }

    @Override
    public void start() {
        // Only an AnimatedImageDrawable is started here, so any other decoded drawable is drawn
        // still, unlike the Glide WebP drawable, which decodes and schedules its own frames.
        if (frames instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) frames;
            animated.setRepeatCount(decoder.loopLimit <= 0 ? AnimatedImageDrawable.REPEAT_INFINITE : decoder.loopLimit - 1);
            animated.start();
        }
    }

    @Override
    public void stop() {
        if (frames instanceof Animatable) ((Animatable) frames).stop();
    }

    @Override
    public boolean isRunning() {
        return frames instanceof Animatable && ((Animatable) frames).isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        if (frames != null) frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (frames != null) frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
