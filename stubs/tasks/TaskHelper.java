// Stand-in for Firebase Crashlytics task helpers: TaskHelper, only the members the app calls.
package tasks;

public class TaskHelper {
}
