// Stand-in for the bundled player's Util.SDK_INT as the track selector names it (ExoPlayer, renamed).
package util;

public final class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
