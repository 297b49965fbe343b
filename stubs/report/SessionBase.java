// Stand-in for Firebase Crashlytics report model: SessionBase, a reports session.
package report;

public abstract class SessionBase {
}
