// Stand-in for Firebase Crashlytics core: TaskUtils, only the members the app calls.
package crashcore;

public class TaskUtils {
}
