// Stand-in for Firebase Crashlytics report model: Device, only the members the app calls.
package report;

public class Device {
}
