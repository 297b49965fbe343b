// Stand-in for Firebase Crashlytics: CrashLog, the crash reporters logger (tag FirebaseCrashlytics).
package logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog instance = new CrashLog();
    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Crashlytics' own Logger also logs at INFO and above whatever this check gives.
     */
    public boolean canLog(int priority) {
        return Log.isLoggable(TAG, priority);
    }

    public void debug(String message) {
        if (canLog(Log.DEBUG)) Log.d(TAG, message);
    }

    public void warn(String message, Throwable error) {
        if (canLog(Log.WARN)) Log.w(TAG, message, error);
    }
}
