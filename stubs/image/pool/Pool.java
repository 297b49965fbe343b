// Stand-in for the image loader's object pool (renamed): take an object, give it back.
package image.pool;

public interface Pool {
    Object acquire();

    void release(Object instance);
}
