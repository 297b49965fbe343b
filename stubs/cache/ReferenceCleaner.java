// Stand-in for the image loader's ActiveResources (Glide, renamed): forgets resources once they are collected.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    final Map<Object, ResourceReference> active = new HashMap<>();

    public synchronized void cleanup(ResourceReference reference) {
        // Only removes it; Glide also reports the release.
        if (active.get(reference.key) == reference) active.remove(reference.key);
    }
}
