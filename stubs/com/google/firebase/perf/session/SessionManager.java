// Stand-in for Firebase Performance: SessionManager, which keeps the current session.
package com.google.firebase.perf.session;

import android.content.Context;

import sessions.SessionInfo;

public class SessionManager {
    private SessionInfo session;

    /** Makes the session the current one. */
    public static void a(SessionManager manager, Context context, SessionInfo session) {
        manager.session = session;
    }
}
