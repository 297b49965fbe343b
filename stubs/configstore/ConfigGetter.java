// Stand-in for Firebase Remote Config internals: reads values from the active and default caches and tells listeners which active value was read.
package configstore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class ConfigGetter {
    public final ConfigCache activeCache;
    public final ConfigCache defaultsCache;
    /** Told (key, value) each time an active value is read through notifyListeners. */
    public final List<BiConsumer<String, String>> listeners = new CopyOnWriteArrayList<>();

    public ConfigGetter(ConfigCache activeCache, ConfigCache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    /** The value under key in the cache, or null when the cache has none. */
    public static String readString(ConfigCache cache, String key) {
        return cache == null ? null : cache.values().get(key);
    }

    /** The whole set of values the cache holds, or null without a cache. */
    public static Map<String, String> readContainer(ConfigCache cache) {
        return cache == null ? null : cache.values();
    }

    public void notifyListeners(Map<String, String> container, String key) {
        if (container == null) return;
        String value = container.get(key);
        for (BiConsumer<String, String> listener : listeners) {
            listener.accept(key, value);
        }
    }
}
