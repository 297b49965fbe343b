// Stand-in for Firebase Crashlytics report model: CustomAttributes.
package report;

public class CustomAttributes {
}
