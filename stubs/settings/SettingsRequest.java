// Stand-in for Firebase Crashlytics settings: SettingsRequest, only the members the app calls.
package settings;

public class SettingsRequest {
}
