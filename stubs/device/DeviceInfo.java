// Stand-in for the bundled player's Util.SDK_INT (ExoPlayer, renamed).
package device;

public final class DeviceInfo {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
