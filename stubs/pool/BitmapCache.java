// Stand-in for the image loader's BitmapPool (Glide, renamed): only passed along here.
package pool;

public final class BitmapCache {
}
