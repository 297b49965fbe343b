// Stand-in for AndroidX Room's SharedSQLiteStatement: one compiled framework statement reused between uses.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /** The shared statement when it is free, otherwise a fresh one for this use only. */
    public SQLiteStatement acquire() {
        // Unlike the library, nothing here refuses a call on the main thread.
        if (inUse.compareAndSet(false, true)) {
            if (shared == null) {
                shared = compile();
            }
            return shared;
        }
        return compile();
    }

    public void release(SQLiteStatement statement) {
        if (statement == shared) {
            inUse.set(false);
        }
    }

    private SQLiteStatement compile() {
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }
}
