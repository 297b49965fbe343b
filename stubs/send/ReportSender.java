// Stand-in for Firebase Crashlytics report sender: ReportSender, only the members the app calls.
package send;

public class ReportSender {
}
