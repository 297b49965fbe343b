// Stand-in for Firebase Remote Config: fetch reads key/value pairs from the file named by the system property "remoteconfig.file".
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import configsettings.ConfigSettingsBuilder;
import configstore.ConfigCache;
import configstore.ConfigGetter;
import configstore.FetchHandler;
import configstore.FetchMetadata;

/**
 * Remote config without a server. {@link #fetchAndActivate()} reads the file named by the system
 * property {@value FetchHandler#FILE_PROPERTY} (see {@link FetchHandler}), keeps it as the fetched
 * values and copies them into the active cache. Values are read through {@link #getHandler}: the
 * active cache first, then the defaults.
 */
public class RemoteConfig {
    /** Background executor for the config's own work. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigGetter getHandler;
    final FetchHandler fetchHandler;
    final ConfigCache fetchedCache = new ConfigCache();
    final String namespace;
    volatile long minimumFetchIntervalSeconds = FetchHandler.DEFAULT_FETCH_INTERVAL_SECONDS;

    RemoteConfig(Context context, String namespace) {
        this.namespace = namespace;
        this.getHandler = new ConfigGetter(new ConfigCache(), new ConfigCache());
        this.fetchHandler = new FetchHandler(new FetchMetadata(
                context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE)));
    }

    /** Takes the settings' minimum fetch interval (seconds) for later fetches. */
    void applySettings(ConfigSettingsBuilder settings) {
        // Keeps the interval only in this object, so a new process starts again from the default,
        // whereas Firebase writes its config settings to its metadata preferences.
        minimumFetchIntervalSeconds = settings.minimumFetchIntervalSeconds;
    }

    /**
     * Fetches (unless the last fetch is younger than the fetch interval) and activates. The task
     * gives true when the active values changed, and fails when the fetch fails.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            Map<String, String> values = fetchHandler.fetch(fetchedCache, minimumFetchIntervalSeconds);
            fetchedCache.replace(values);
            return getHandler.activeCache.replace(values);
        });
    }
}
