// Stand-in for Firebase Crashlytics task helpers: TaskHelper, the shared executor.
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskHelper {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
