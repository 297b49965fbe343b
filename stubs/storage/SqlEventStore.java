// Stand-in for Firebase data transport: SqlEventStore, the SQLite store of events waiting to be sent.
package storage;

import android.database.sqlite.SQLiteDatabase;

import health.DropReason;

public class SqlEventStore {
    private final SQLiteDatabase database;

    public SqlEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(id1,id2,...)" of the given event ids. */
    public static String toIdList(Iterable<?> events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) ids.append(',');
            ids.append(event);
        }
        return ids.append(')').toString();
    }

    /** Counts dropped events per reason and log source. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        // Every call adds a new row, so one log source and reason can end up with several rows;
        // Firebase's event store instead adds the count to the existing row for that source and
        // reason.
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        database.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }
}
