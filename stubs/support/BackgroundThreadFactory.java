// Stand-in for the image loader's background thread factory (renamed): threads that run at background priority.
package support;

import java.util.concurrent.ThreadFactory;
import threadutil.TaskThread;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new TaskThread(this, runnable);
    }
}
