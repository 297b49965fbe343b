// Stand-in for AndroidX Room's RoomDatabase: a database over the framework's SQLiteOpenHelper.
package androidx.room;

import android.database.sqlite.SQLiteOpenHelper;

/** The app's database class gives the open helper that creates its tables. */
public abstract class RoomDatabase {
    private final SQLiteOpenHelper openHelper;

    /**
     * The library builds its open helper from a configuration at init, not from a constructor
     * argument.
     */
    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    /** Nothing here runs inside a coroutine transaction, so there is nothing to refuse. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }
}
