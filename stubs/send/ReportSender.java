// Stand-in for Firebase Crashlytics: ReportSender, which sends the stored reports (the stand-in has no server and sends nothing).
package send;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ReportSender {
    /** The report-to-JSON transform. */
    public static final Object TRANSFORM = new Object();

    public Task<Void> sendReports(String sessionId, Executor executor) {
        return Tasks.forResult(null);
    }
}
