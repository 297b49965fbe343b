package app.open;

/** What an app-open holder reports its load and show events to; the manager is the one listener. */
public interface AdEventListener {
}
