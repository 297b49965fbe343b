// Stand-in for the image loader's BitmapResource (Glide, renamed): a bitmap that goes back to the pool when released.
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapCache;
import res.LoadedResource;

public final class BitmapResourceFactory implements LoadedResource {
    private final Bitmap bitmap;

    private BitmapResourceFactory(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Null for a null bitmap. */
    public static BitmapResourceFactory obtain(Bitmap bitmap, BitmapCache pool) {
        // Pool ignored; Glide's BitmapResource keeps it for recycling.
        return bitmap == null ? null : new BitmapResourceFactory(bitmap);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
