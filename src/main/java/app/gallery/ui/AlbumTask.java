/*
 * Writes one album and its media rows to the gallery database when run, so the work can go to an
 * executor instead of the caller's thread. The database is looked up through the refresher's
 * context.
 */
package app.gallery.ui;

import java.util.ArrayList;

import com.TalvaTro.Room.GalleryDatabase;

import model.Album;
import model.Media;

/**
 * Stores an album the refresher has just built, on its own thread: the album row and its media
 * rows. Kind 0 is an album of a first load (no list was shown yet), kind 1 a folder that is new
 * since the shown list.
 */
public final class AlbumTask implements Runnable {
    public final MediaLoader refresher;
    public final Album album;
    public final ArrayList<Media> medias;
    public final int kind;

    public AlbumTask(MediaLoader refresher, Album album, ArrayList<Media> medias, int kind) {
        this.refresher = refresher;
        this.album = album;
        this.medias = medias;
        this.kind = kind;
    }

    @Override
    public void run() {
        GalleryDatabase database = GalleryDatabase.getInstance(refresher.context);
        database.albumDao().insert(album);
        // The album row goes first, then the media rows in one transaction; a stored row with the
        // same path is replaced, and header or path-less items are skipped.
        database.mediaDao().saveItems(medias);
    }
}
