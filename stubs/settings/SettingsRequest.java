// Stand-in for Firebase Crashlytics: SettingsRequest, what a settings request is built from.
package settings;

public class SettingsRequest {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public Object installationIdProvider;
    public String buildVersion;
    public String displayVersion;
    public int source;
    public String instanceId;
}
