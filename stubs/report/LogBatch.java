// Stand-in for Firebase Crashlytics report model: LogBatch, only the members the app calls.
package report;

public class LogBatch {
}
