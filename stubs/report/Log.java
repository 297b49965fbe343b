// Stand-in for Firebase Crashlytics report model: Log, only the members the app calls.
package report;

public class Log {
}
