// Stand-in for Firebase Crashlytics report model: Application, only the members the app calls.
package report;

public class Application {
}
