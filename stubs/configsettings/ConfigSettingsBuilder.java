// Stand-in for Firebase Remote Config settings: the builder, and (through its copy constructor) the settings it builds.
package configsettings;

public class ConfigSettingsBuilder {
    public long minimumFetchIntervalSeconds = 43200L;

    public ConfigSettingsBuilder() {
    }

    /** The settings built from a builder. */
    public ConfigSettingsBuilder(ConfigSettingsBuilder builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public ConfigSettingsBuilder setFetchInterval(long seconds) {
        if (seconds < 0) throw new IllegalArgumentException("Fetch interval " + seconds + " is negative");
        this.minimumFetchIntervalSeconds = seconds;
        return this;
    }
}
