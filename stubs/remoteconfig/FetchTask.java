// Stand-in for Firebase Remote Config: background step run for a config; kind 0 applies its settings.
package remoteconfig;

import java.util.concurrent.Callable;

import configsettings.ConfigSettingsBuilder;

public final class FetchTask implements Callable<Void> {
    private final int kind;
    private final RemoteConfig config;
    private final ConfigSettingsBuilder settings;

    public FetchTask(int kind, RemoteConfig config, ConfigSettingsBuilder settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            config.applySettings(settings);
        }
        return null;
    }
}
