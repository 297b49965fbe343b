// Stand-in for Firebase Performance device info: DeviceInfo, only the members the app calls.
package device;

public class DeviceInfo {
}
