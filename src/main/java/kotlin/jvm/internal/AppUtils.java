/*
 * Reads and writes the app's int and string settings in one private SharedPreferences file, and
 * maps the screens' numeric permission ids to Android permission names for runtime checks. Writes
 * use apply(), so other reads in the process see them at once while the disk write happens later.
 */
package kotlin.jvm.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's stored settings (SharedPreferences file gallery_shared_pref) and permission checks.
 */
public final class AppUtils {
    private static final String PREFS = "gallery_shared_pref";

    private AppUtils() {
    }

    /** The int stored under key, or defaultValue when none is stored (or there is no context). */
    public static int getInt(Context context, int defaultValue, String key) {
        // A null context returns the default instead of throwing, unlike the writers, which need a
        // context.
        if (context == null) return defaultValue;
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        // apply() returns before the disk write; getInt sees the new value immediately.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /** Stores the date pattern that the media grid and the info dialog format dates with. */
    public static void setDateFormat(Context context, String format) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("date_format", format).apply();
    }

    /**
     * Permission ids used by the screens: 2 storage (below API 33), 4 images and 5 videos
     * (API 33 and up), 6 media location (API 30 and up).
     */
    public static String getPermissionName(Context context, int permissionId) {
        // The id picks the permission only; the caller must choose the id that fits the running
        // API level.
        switch (permissionId) {
            case 2:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case 4:
                return Manifest.permission.READ_MEDIA_IMAGES;
            case 5:
                return Manifest.permission.READ_MEDIA_VIDEO;
            case 6:
                return Manifest.permission.ACCESS_MEDIA_LOCATION;
            default:
                return "";
        }
    }

    public static boolean hasPermission(Context context, int permissionId) {
        // Before API 23 permissions are granted at install time.
        if (Build.VERSION.SDK_INT < 23) return true;
        // Checks whichever name getPermissionName maps the id to, so only the listed ids give a
        // meaningful answer.
        return context.checkSelfPermission(getPermissionName(context, permissionId))
                == PackageManager.PERMISSION_GRANTED;
    }
}
