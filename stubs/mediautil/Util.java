// Stand-in for the bundled player's Util (ExoPlayer, renamed).
package mediautil;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
