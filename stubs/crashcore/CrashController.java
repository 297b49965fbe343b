// Stand-in for Firebase Crashlytics core: CrashController, only the members the app calls.
package crashcore;

public class CrashController {
}
