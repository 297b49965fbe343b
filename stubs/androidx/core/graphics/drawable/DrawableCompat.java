// Stand-in for AndroidX Core's DrawableCompat: tinting done by the framework Drawable itself.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    /** Framework drawables tint themselves, so a copy of its own state is all that is needed. */
    public static Drawable wrap(Drawable drawable) {
        // AndroidX returns it unmutated from API 23.
        return drawable.mutate();
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
