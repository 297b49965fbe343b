// Stand-in for Firebase Crashlytics report model: Session, only the members the app calls.
package report;

public class Session {
}
