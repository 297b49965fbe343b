/*
 * Holds one eagerly built instance whose log writes each event at debug level under the
 * EventLogger tag.
 */
package app.logging;

import android.util.Log;

/** Logs the app's progress events (screen steps, counts, caught errors) to the device log. */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(String event) {
        Log.d("EventLogger", event);
    }
}
