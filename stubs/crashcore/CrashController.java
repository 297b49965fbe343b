// Stand-in for Firebase Crashlytics: CrashController, the crash handler with its core and report sender.
package crashcore;

import send.ReportSender;

public class CrashController {
    public final Core core;
    public final boolean includeSessionId;

    public CrashController(Core core, boolean includeSessionId) {
        this.core = core;
        this.includeSessionId = includeSessionId;
    }

    /** The core: where reports go. */
    public static class Core {
        public final ReportSender reportSender;

        public Core(ReportSender reportSender) {
            this.reportSender = reportSender;
        }
    }
}
