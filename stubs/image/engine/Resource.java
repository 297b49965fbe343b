// Stand-in for the image loader's resource (renamed): its size in bytes.
package image.engine;

public interface Resource {
    int getSize();
}
