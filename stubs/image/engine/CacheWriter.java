// Stand-in for the image loader's disk cache writer (renamed).
package image.engine;

public interface CacheWriter {
}
