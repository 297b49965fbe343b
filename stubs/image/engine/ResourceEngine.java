// Stand-in for the image loader's engine (renamed): the recycler that takes evicted resources.
package image.engine;

import image.cache.ResourceRemovedListener;

public final class ResourceEngine implements ResourceRemovedListener {
    public final ResourceRecycler recycler = new ResourceRecycler();
}
