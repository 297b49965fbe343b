// Stand-in for Firebase Crashlytics report model: CustomAttributes, only the members the app calls.
package report;

public class CustomAttributes {
}
