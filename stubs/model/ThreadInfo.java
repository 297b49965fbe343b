// Stand-in for Firebase Crashlytics report model: ThreadInfo, only the members the app calls.
package model;

public class ThreadInfo {
}
