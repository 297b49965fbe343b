// Stand-in for Firebase Crashlytics report model: Log.
package report;

public class Log {
}
