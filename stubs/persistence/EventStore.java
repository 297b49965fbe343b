// Stand-in for Firebase data transport: EventStore, the event store helpers.
package persistence;

import android.database.Cursor;

import transport.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    private EventStore() {
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
