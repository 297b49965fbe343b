// Stand-in for Firebase Performance: DeviceInfo.
package device;

import android.os.Build;

public final class DeviceInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
