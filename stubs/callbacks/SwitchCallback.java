// Stand-in for a renamed multi-role library callback; kind 4 is the thread pool's default handler, which logs uncaught throwables.
package callbacks;

import android.util.Log;
import threadutil.ThrowableHandler;

public final class SwitchCallback implements ThrowableHandler {
    public SwitchCallback(int kind) {
    }

    @Override
    public void handle(Throwable throwable) {
        // Logs without Glide's isLoggable and null checks.
        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
    }
}
