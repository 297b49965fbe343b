/*
 * Writes a list of media rows through the gallery database's media DAO on whatever thread runs it.
 * The refresher supplies the context for the database instance.
 */
package gallery;

import java.util.ArrayList;

import com.TalvaTro.Room.GalleryDatabase;

import app.gallery.ui.MediaLoader;
import model.Media;

/**
 * Kind 1: stores the fresh media rows of an album that changed since the shown list (rows with
 * the same path are replaced; the refresher deletes the vanished ones itself).
 */
public final class AlbumSyncTask implements Runnable {
    public final int kind;
    public final MediaLoader refresher;
    public final ArrayList<Media> medias;

    public AlbumSyncTask(int kind, MediaLoader refresher, ArrayList<Media> medias) {
        this.kind = kind;
        this.refresher = refresher;
        this.medias = medias;
    }

    @Override
    public void run() {
        // The list is passed as held, not copied here, so the caller must not change it while the
        // task waits to run.
        GalleryDatabase.getInstance(refresher.context).mediaDao().saveItems(medias);
    }
}
