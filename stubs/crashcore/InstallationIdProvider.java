// Stand-in for Firebase Crashlytics core: InstallationIdProvider, only the members the app calls.
package crashcore;

public interface InstallationIdProvider {
}
