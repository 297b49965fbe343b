// Stand-in for the bundled player's Util.SDK_INT as the stream readers name it (ExoPlayer, renamed).
package media;

public final class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
