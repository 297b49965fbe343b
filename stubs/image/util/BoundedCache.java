// Stand-in for the image loader's LRU cache (renamed): items weighed by getSize, least recently used evicted past maxSize.
package image.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final long maxSize;
    private long currentSize;

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public final synchronized Object get(Object key) {
        return entries.get(key);
    }

    public final synchronized Object put(Object key, Object item) {
        int size = getSize(item);
        if (size >= maxSize) {
            // Too big to keep at all.
            onItemEvicted(key, item);
            return null;
        }
        currentSize += size;
        Object old = entries.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            // This is an identity check, so an equal but distinct replacement still has the old
            // item reported as evicted; Glide's LruCache compares with equals and skips that call.
            if (old != item) {
                onItemEvicted(key, old);
            }
        }
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= getSize(eldest.getValue());
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return old;
    }
}
