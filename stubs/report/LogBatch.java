// Stand-in for Firebase Crashlytics report model: LogBatch.
package report;

public class LogBatch {
}
