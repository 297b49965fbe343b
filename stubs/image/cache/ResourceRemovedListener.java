// Stand-in for the image loader's memory-cache removal listener (renamed).
package image.cache;

public interface ResourceRemovedListener {
}
