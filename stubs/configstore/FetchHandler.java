// Stand-in for Firebase Remote Config internals: the fetch, which reads the file named by the system property "remoteconfig.file".
package configstore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The file is one JSON object. Each member is a config key; a string member's value is the
 * string, any other member's value is its JSON text (so {@code "ads_credentials": {...}} gives
 * the object as a JSON string). The fetch fails when the property is unset or the file cannot be
 * read or parsed. A fetch younger than the minimum fetch interval reuses the fetched values.
 */
public final class FetchHandler {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static final long DEFAULT_FETCH_INTERVAL_SECONDS = 43200L;
    /** Minutes to wait after successive throttled fetches. */
    public static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * The fetched values: those already in {@code fetched} when the last successful fetch is
     * younger than the interval, otherwise the file's. Records the status and time in metadata.
     */
    public Map<String, String> fetch(ConfigCache fetched, long minimumFetchIntervalSeconds) throws IOException {
        long now = System.currentTimeMillis();
        synchronized (metadata.lock) {
            long last = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
            int status = metadata.preferences.getInt("last_fetch_status", 0);
            if (status == -1 && last >= 0 && now - last < minimumFetchIntervalSeconds * 1000L
                    && !fetched.values().isEmpty()) {
                return fetched.values();
            }
        }
        try {
            Map<String, String> values = readFile();
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", now).apply();
            }
            return values;
        } catch (IOException e) {
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
            }
            throw e;
        }
    }

    /**
     * Remote Config fetches from the Firebase backend; this path never touches the network.
     */
    private static Map<String, String> readFile() throws IOException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("Remote config fetch failed: system property " + FILE_PROPERTY + " is not set");
        }
        String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                values.put(key, value instanceof String ? (String) value : String.valueOf(value));
            }
            return values;
        } catch (JSONException e) {
            throw new IOException("Remote config file " + path + " is not a JSON object", e);
        }
    }
}
