// Stand-in for Firebase: SessionManager, only the members the app calls.
package com.google.firebase.perf.session;

public class SessionManager {
}
