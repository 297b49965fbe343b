// Stand-in for the image loader's ActiveResources.ResourceWeakReference (Glide, renamed): a weak reference to a resource in use.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference<Object> {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
