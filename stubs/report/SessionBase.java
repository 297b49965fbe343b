// Stand-in for Firebase Crashlytics report model: SessionBase, only the members the app calls.
package report;

public class SessionBase {
}
