// Stand-in for the image loader's ArrayPool (Glide, renamed): only passed along here.
package pool;

public final class ByteArrayPool {
}
