// Stand-in for Firebase Crashlytics report model: Device.
package report;

public class Device {
}
