// Stand-in for the image loader's DiskCacheStrategy (Glide, renamed): which results the disk cache keeps (no disk cache here).
package diskcache;

public enum CacheStrategy {
    STANDARD,
    FOR_TRANSFORMED
}
