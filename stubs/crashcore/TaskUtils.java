// Stand-in for Firebase Crashlytics: TaskUtils.
package crashcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** A task done when the core's pending work is; the stand-in core has none. */
    public static Task<Void> whenDone(CrashController.Core core) {
        return Tasks.forResult(null);
    }
}
