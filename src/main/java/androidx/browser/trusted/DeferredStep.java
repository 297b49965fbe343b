/*
 * Runs one deferred job by kind. Kind 2 creates the shared interstitial manager from a config
 * (first) and a placement list (second). Any other kind makes the database match the media
 * screen's fresh rows: first is the screen and second is its freshly scanned rows. The database
 * calls block, which is why that kind gets its own thread.
 */
package androidx.browser.trusted;

import com.Dorvoto.Interstitial.InterstitialManager;
import com.TalvaTro.Activity.MediaActivity;
import com.TalvaTro.Room.MediaDao;
import com.TalvaTro.Room.GalleryDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ads.InterstitialController;
import interstitial.InterstitialConfig;
import model.Media;

/**
 * The app's merged deferred step, picked by kind. Kind 2 (posted after the config's pre-delay)
 * starts the interstitial manager over the parsed placements; kind 4 (own thread) stores the media
 * screen's fresh rows of its album and drops stored rows that are gone.
 */
public final class DeferredStep implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // A manager built meanwhile by an earlier success is kept. A new one loads from its
                // first placement (-1) and schedules its first show.
                if (InterstitialController.interstitialManager == null) {
                    // The manager is bound to whatever activity InterstitialController holds as
                    // current when the step runs, not when it was posted.
                    InterstitialController.interstitialManager = new InterstitialManager(
                            InterstitialController.currentActivity, (InterstitialConfig) first, (ArrayList) second);
                    InterstitialController.interstitialManager.showAdAt(-1);
                }
                break;
            }
            default: {
                MediaActivity activity = (MediaActivity) first;
                List<Media> rows = (List<Media>) second;
                MediaDao dao = GalleryDatabase.getInstance(activity).mediaDao();
                // When albumMissing is set, the deletion pass is skipped and the rows are only
                // saved.
                if (!activity.albumMissing) {
                    ArrayList<Media> gone = new ArrayList<>();
                    for (Media stored : dao.getByFolder(activity.album)) {
                        // Matching uses Media.equals through List.contains, with one scan of rows
                        // for each stored row. For example, stored a, b, c and fresh b, c, d
                        // delete a and then save b, c, d.
                        if (!rows.contains(stored)) {
                            gone.add(stored);
                        }
                    }
                    dao.deleteAll(gone);
                }
                dao.saveItems(rows);
                break;
            }
        }
    }
}
