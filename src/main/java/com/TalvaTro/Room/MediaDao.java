/*
 * Reads a folder's media rows back as Media objects, and writes, replaces or deletes rows by path
 * or folder. Batch writes and deletes each run in one transaction, so a batch lands whole or not
 * at all.
 */
package com.TalvaTro.Room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.Media;

/**
 * Media rows, keyed by file path. Header rows are never stored.
 */
public class MediaDao {
    private final GalleryDatabase helper;

    MediaDao(GalleryDatabase helper) {
        this.helper = helper;
    }

    public ArrayList<Media> getByFolder(String folderPath) {
        ArrayList<Media> result = new ArrayList<>();
        // With no ORDER BY, rows come back in the database's order and callers sort them. A null
        // folder becomes "", which matches rows stored with an empty folder_path but never rows
        // whose folder_path is NULL.
        try (Cursor c = helper.getReadableDatabase().query("media",
                new String[] {"id", "name", "path", "folder_path", "size", "date_modified", "date_taken", "type", "duration"},
                "folder_path = ?", new String[] {folderPath == null ? "" : folderPath}, null, null, null)) {
            while (c.moveToNext()) {
                // Column indexes follow the projection above, which lists the columns in the Media
                // constructor's argument order, with path third.
                result.add(new Media(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4),
                        c.getLong(5), c.getLong(6), c.getInt(7), c.getLong(8)));
            }
        }
        return result;
    }

    /** Inserts the items, replacing stored rows with the same path. */
    public void saveItems(List<Media> items) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction for the whole list: rows are committed together, and an exception before
        // setTransactionSuccessful rolls every row back.
        db.beginTransaction();
        try {
            for (Media m : items) {
                // Null items, headers and path-less items are skipped, since path is the NOT NULL
                // key.
                if (m == null || m.isHeader || m.path == null) continue;
                ContentValues values = new ContentValues();
                values.put("path", m.path);
                values.put("id", m.id);
                values.put("name", m.name);
                values.put("folder_path", m.folderPath);
                values.put("size", m.size);
                values.put("date_modified", m.dateModified);
                values.put("date_taken", m.dateTaken);
                values.put("type", m.type);
                values.put("duration", m.duration);
                db.insertWithOnConflict("media", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll(List<Media> items) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Media m : items) {
                // Deletes by path alone; items with a null path are skipped, and a path with no
                // row deletes nothing.
                if (m != null && m.path != null) {
                    db.delete("media", "path = ?", new String[] {m.path});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows of these items (the media grid's deleted selection). */
    public void deleteMedia(List<Media> items) {
        deleteAll(items);
    }

    public void deleteByPath(String path) {
        // A null path returns before the database is touched.
        if (path == null) return;
        helper.getWritableDatabase().delete("media", "path = ?", new String[] {path});
    }

    public void deleteByFolder(String folderPath) {
        if (folderPath == null) return;
        // A null folder returns before the database is touched.
        helper.getWritableDatabase().delete("media", "folder_path = ?", new String[] {folderPath});
    }
}
