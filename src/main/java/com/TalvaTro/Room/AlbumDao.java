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

    public void delete(Album album) {
        deleteAlbum(album.path);
    }

    /** Deletes the row of the album at this folder path. */
    public void deleteAlbum(String folderPath) {
        if (folderPath == null) return;
        helper.getWritableDatabase().delete("album", "folder_path = ?", new String[] {folderPath});
    }
}
