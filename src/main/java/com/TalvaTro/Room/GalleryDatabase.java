/*
 * Opens the SQLite file behind the album and media tables and lets the two DAOs reach it.
 * getInstance returns one instance per application context, built on first use. The DAOs then call
 * the package-private database getters for each read or write.
 */
package com.TalvaTro.Room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

/**
 * The app's database: one album row per folder, one media row per file, keyed by path.
 */
public class GalleryDatabase extends RoomDatabase {
    private static final String NAME = "gallery.db";
    private static final int VERSION = 1;
    /**
     * Volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile GalleryDatabase instance;

    private final Context appContext;
    /**
     * Both DAOs only keep this reference and open nothing on their own.
     */
    private final AlbumDao albumDao = new AlbumDao(this);
    private final MediaDao mediaDao = new MediaDao(this);

    private GalleryDatabase(Context appContext) {
        super(new Schema(appContext));
        this.appContext = appContext;
    }

    /** The one database of the application this context belongs to. */
    public static GalleryDatabase getInstance(Context context) {
        // Keyed on the application context, so all activities share one database and the instance
        // never holds an activity.
        Context appContext = context.getApplicationContext();
        GalleryDatabase db = instance;
        // The first check, without the lock, is the fast path; the second, under the lock, keeps
        // two threads from each building an instance. A different application context replaces the
        // instance.
        if (db == null || db.appContext != appContext) {
            synchronized (GalleryDatabase.class) {
                db = instance;
                if (db == null || db.appContext != appContext) {
                    db = new GalleryDatabase(appContext);
                    instance = db;
                }
            }
        }
        return db;
    }

    public AlbumDao albumDao() {
        return albumDao;
    }

    public MediaDao mediaDao() {
        return mediaDao;
    }

    SQLiteDatabase getReadableDatabase() {
        return getOpenHelper().getReadableDatabase();
    }

    SQLiteDatabase getWritableDatabase() {
        return getOpenHelper().getWritableDatabase();
    }

    /** The tables: created on first open, dropped and made again on a version change. */
    private static final class Schema extends SQLiteOpenHelper {
        Schema(Context appContext) {
            super(appContext, NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Albums are keyed by folder_path; media rows are keyed by path and keep their
            // folder_path with no foreign key between the tables.
            db.execSQL("CREATE TABLE album (folder_path TEXT PRIMARY KEY NOT NULL, name TEXT, count INTEGER NOT NULL,"
                    + " cover_path TEXT, total_size INTEGER NOT NULL, date_modified INTEGER NOT NULL,"
                    + " date_taken INTEGER NOT NULL, media_types INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE media (path TEXT PRIMARY KEY NOT NULL, id TEXT, name TEXT, folder_path TEXT,"
                    + " size INTEGER NOT NULL, date_modified INTEGER NOT NULL, date_taken INTEGER NOT NULL,"
                    + " type INTEGER NOT NULL, duration INTEGER NOT NULL)");
            // Serves the folder_path lookups of getByFolder and deleteByFolder.
            db.execSQL("CREATE INDEX media_folder ON media (folder_path)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops every stored album and media row; they return only when media are
            // stored again.
            db.execSQL("DROP TABLE IF EXISTS album");
            db.execSQL("DROP TABLE IF EXISTS media");
            onCreate(db);
        }
    }
}
