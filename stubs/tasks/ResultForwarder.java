// Stand-in for Firebase Crashlytics task helpers: ResultForwarder, only the members the app calls.
package tasks;

public interface ResultForwarder {
}
