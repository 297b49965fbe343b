// Stand-in for the image loader's Resource (Glide, renamed): a decoded value and how to give it back.
package res;

public interface LoadedResource {
    /**
     * Has only get, where Glide's Resource also gives the resource class and size and can be
     * recycled.
     */
    Object get();
}
