// Stand-in for Firebase Crashlytics report model: CrashReport, only the members the app calls.
package model;

public class CrashReport {
}
