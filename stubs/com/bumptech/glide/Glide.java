// Stand-in for the image loader's entry point (Glide): request managers and the in-memory cache of decoded bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class Glide {
    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /** Decoded bitmaps by file, signature, size and transformation; a quarter of the heap at most. */
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 4)) {
        // Weighed in bytes against a quarter of the heap, not Glide's screen-based cache size.
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getAllocationByteCount();
        }
    };

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static r_2 with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
