// Stand-in for Firebase Remote Config internals: one set of config values (fetched, active or defaults).
package configstore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigCache {
    /**
     * Memory only, unlike Remote Config's file-backed caches; lost on restart.
     */
    private Map<String, String> values = Collections.emptyMap();

    public synchronized Map<String, String> values() {
        return values;
    }

    /** Replaces the values; true when they differ from the old ones. */
    public synchronized boolean replace(Map<String, String> newValues) {
        boolean changed = !values.equals(newValues);
        values = Collections.unmodifiableMap(new HashMap<>(newValues));
        return changed;
    }
}
