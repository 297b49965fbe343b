/*
 * A single-method callback, so an observer can be a lambda taking the list.
 */
package listeners;

import java.util.ArrayList;

/** Receives a media list from MediaLoader2; init is true for the first (stored rows) list. */
public interface MediaObserver {
    void onMediaLoaded(ArrayList<Object> list, boolean init);
}
