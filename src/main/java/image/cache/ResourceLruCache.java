/*
 * Specializes BoundedCache with two behaviours, chosen by the constructor. Kind 0 takes a
 * caller-given limit and measures each entry by Resource.getSize. When one of its entries is
 * evicted and target is set, the resource goes to the ResourceEngine's recycler. Kind 1 has a
 * limit of 500, sizes every entry as 1 and returns each evicted ModelKey to the shared
 * ModelKey.QUEUE.
 */
package image.cache;

import java.util.ArrayDeque;
import java.util.Objects;

import app.open.ResultCallback;
import image.engine.Resource;
import image.engine.ResourceEngine;
import image.loader.ModelKey;
import image.util.BoundedCache;

// kind 0 caches resources by size, kind 1 recycles evicted model keys
public final class ResourceLruCache extends BoundedCache {
    public final int kind;
    public Object target;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    public ResourceLruCache(ResultCallback callback) {
        super(500L);
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource)item;
                // A null resource still counts as size 1, so it uses part of the budget.
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource)item;
                // Until target is assigned, evicted resources are dropped without being recycled.
                ResourceRemovedListener listener = (ResourceRemovedListener)this.target;
                if (listener != null && resource != null) {
                    ((ResourceEngine)listener).recycler.recycle(resource, true);
                }

                return;
            }
            default: {
                ModelKey modelKey = (ModelKey)key;
                Objects.requireNonNull(modelKey);
                ArrayDeque queue = ModelKey.QUEUE;
                // The queue is static and shared, so offers are made under its lock.
                synchronized (queue) {
                    queue.offer(modelKey);
                }
                return;
            }
        }
    }
}
