// Stand-in for Firebase Crashlytics report model: Application.
package report;

public class Application {
}
