// Stand-in for the image loader's resource recycler (renamed); it keeps nothing, so evicted resources are left to the collector.
package image.engine;

public final class ResourceRecycler {
    /**
     * Glide's recycler calls resource.recycle(), either directly or posted to the main thread;
     * this body does nothing.
     */
    public void recycle(Resource resource, boolean forceNextFrame) {
    }
}
