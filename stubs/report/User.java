// Stand-in for Firebase Crashlytics report model: User.
package report;

public class User {
}
