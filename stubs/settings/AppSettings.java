// Stand-in for Firebase Crashlytics settings: AppSettings, only the members the app calls.
package settings;

public class AppSettings {
}
