// Stand-in for Firebase Crashlytics report model: User, only the members the app calls.
package report;

public class User {
}
