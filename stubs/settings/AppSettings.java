// Stand-in for Firebase Crashlytics: AppSettings, the settings fetched for the app.
package settings;

public class AppSettings {
}
