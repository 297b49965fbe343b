/*
 * Writes and deletes album rows through plain SQLite calls on the shared database. It also hands
 * out one reusable update statement for rewriting rows.
 */
package com.TalvaTro.Room;

import model.Album;

/**
 * Album rows, keyed by folder path.
 */
public class AlbumDao {
    private final GalleryDatabase helper;

    AlbumDao(GalleryDatabase helper) {
        this.helper = helper;
    }

    /** Stores the album, replacing the row of the same folder. */
    public void insert(Album album) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("folder_path", album.path);
        values.put("name", album.name);
        values.put("count", album.count);
        values.put("cover_path", album.coverPath);
        values.put("total_size", album.totalSize);
        values.put("date_modified", album.dateModified);
        values.put("date_taken", album.dateTaken);
        values.put("media_types", album.mediaTypes);
        // CONFLICT_REPLACE drops any row with the same folder_path and inserts this one, so
        // storing an album twice leaves one row holding the newer values.
        helper.getWritableDatabase().insertWithOnConflict("album", null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(Album album) {
        deleteAlbum(album.path);
    }

    /** Deletes the row of the album at this folder path. */
    public void deleteAlbum(String folderPath) {
        // A null path returns before the database is touched.
        if (folderPath == null) return;
        helper.getWritableDatabase().delete("album", "folder_path = ?", new String[] {folderPath});
    }

    private androidx.room.SharedSQLiteStatement updateStatement;

    /** The database, for the callers that run the update statement in its transaction. */
    public GalleryDatabase getDatabase() {
        return helper;
    }

    /**
     * Rewrites the album row of a folder: name, count, cover, folder path, size, dates and types
     * (parameters 1 to 8), for the row whose folder path is parameter 9.
     */
    public synchronized androidx.room.SharedSQLiteStatement getUpdateStatement() {
        // Built on first use under the lock and reused afterwards; Room's shared statement lends
        // one compiled statement at a time, with acquire and release around each use.
        if (updateStatement == null) {
            updateStatement = new androidx.room.SharedSQLiteStatement(helper) {
                @Override
                protected String createQuery() {
                    // folder_path is both set (4) and matched (9), so binding "/b" at 4 and "/a"
                    // at 9 moves the row of folder "/a" to "/b".
                    return "UPDATE album SET name = ?, count = ?, cover_path = ?, folder_path = ?, total_size = ?,"
                            + " date_modified = ?, date_taken = ?, media_types = ? WHERE folder_path = ?";
                }
            };
        }
        return updateStatement;
    }
}
