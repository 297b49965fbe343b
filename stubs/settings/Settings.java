// Stand-in for Firebase Crashlytics settings: Settings, only the members the app calls.
package settings;

public class Settings {
}
