/*
 * Runs each load as one job on a shared worker thread: read stored rows or query the media store,
 * filter by type, sort, group, then report to the listener on that worker thread. A report built
 * from stored rows carries init true, so the listener can start a second load with that list as
 * shown, which then skips the stored rows.
 */
package app.gallery.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.TalvaTro.Room.GalleryDatabase;

import listeners.MediaObserver;
import model.Media;

/**
 * Loads one folder's media (or all media) for the grid and the preview on a background thread,
 * filtered, sorted and grouped by the stored settings, and hands the list to the listener.
 * With nothing shown yet the folder's stored rows come first (reported as the initial list, the
 * listener then asks again with them); otherwise, or when none are stored, the media store's
 * current files are reported.
 */
public final class MediaLoader2 extends MediaLoader {
    /**
     * Static and single-threaded, so loads from every instance run one at a time in submission
     * order; the daemon flag keeps the thread from holding the VM open.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "media-loader");
        thread.setDaemon(true);
        return thread;
    });

    public final MediaObserver listener;
    /** The running load; the screen cancels it when it pauses. */
    public Future<?> task;

    public MediaLoader2(Context context, MediaObserver listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * folder: the album's folder path; allMedia: every folder instead; shown: the list shown now
     * (null or empty for none).
     */
    public void load(String folder, boolean allMedia, ArrayList<?> shown) {
        setCancelled(false);
        // An empty path stands for all folders; it also turns off the stored-row step below.
        String path = allMedia || folder == null ? "" : folder;
        boolean nothingShown = shown == null || shown.isEmpty();
        // Each call replaces task, so only the latest load can be cancelled through it.
        task = WORKER.submit(() -> {
            // Stored rows are read only when nothing is shown and one folder is asked for;
            // otherwise the empty list sends the load to the media store.
            ArrayList<Media> stored = nothingShown && !path.isEmpty()
                    ? GalleryDatabase.getInstance(context).mediaDao().getByFolder(path) : new ArrayList<>();
            boolean init = !stored.isEmpty();
            ArrayList<Media> medias = filterByType(init ? stored : queryMedia(path, false, false));
            sortMedia(medias);
            ArrayList<Object> result = new ArrayList<>(groupByMode(medias));
            // Checked after the work is done, so a load cancelled or interrupted while running
            // reports nothing.
            if (!getCancelled() && !Thread.currentThread().isInterrupted()) {
                listener.onMediaLoaded(result, init);
            }
        });
    }
}
