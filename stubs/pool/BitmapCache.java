// Stand-in for the image loader's BitmapPool (Glide, renamed): bitmaps given back are recycled.
package pool;

import android.graphics.Bitmap;

public final class BitmapCache {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
