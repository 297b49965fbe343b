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
        helper.getWritableDatabase().insertWithOnConflict("album", null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(Album album) {
        deleteAlbum(album.path);
    }

    /** Deletes the row of the album at this folder path. */
    public void deleteAlbum(String folderPath) {
        if (folderPath == null) return;
        helper.getWritableDatabase().delete("album", "folder_path = ?", new String[] {folderPath});
    }
}
