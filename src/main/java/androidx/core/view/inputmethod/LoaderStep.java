/*
 * Dispatches loader work by kind. As a Runnable, 3 asks the media screen's loader for its album,
 * and any other kind refreshes the album screen's list through an AlbumRefresher. As an AdMob
 * native listener, it hands the loaded ad to the item it was built with. The target's type must
 * match the kind used.
 */
package androidx.core.view.inputmethod;

import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Activity.MediaActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads2.BannerAdItem;
import app.gallery.ui.AlbumRefresher;
import model.Album;
import nativead.NativeAdItem;

/**
 * The app's merged loader step, picked by kind. Kinds 3 and 5 run in the background: 5 refreshes
 * the album screen's albums from the media store, 3 starts the media screen's first load after a
 * reset (the album's stored rows first). Kinds 1 (banner item) and 2 (native item) keep the AdMob native ad that loaded.
 */
public final class LoaderStep implements Runnable, NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public LoaderStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Nothing is shown yet after a reset, so the loader reports the album's stored rows
                // first (when there are any) and the screen then asks it for the media store's.
                MediaActivity activity = (MediaActivity) target;
                // The null third argument is passed as is, and album and albumMissing are read
                // when the step runs, not when it was made.
                activity.loader.load(activity.album, activity.albumMissing, null);
                break;
            }
            default: {
                AlbumRefresher refresher = (AlbumRefresher) target;
                AlbumActivity activity = (AlbumActivity) refresher.getAlbumListener();
                // No listener means the album screen is gone, so the pass is dropped.
                if (activity == null) {
                    return;
                }
                // The refresher is handed a copy, so whatever it does to its list leaves the
                // screen's own list object untouched.
                refresher.refreshAlbums(new ArrayList<Album>(activity.getAlbums()));
                // When this pass published no new album (none found, or none changed), the screen
                // still gets its current list, which also clears the loading flag.
                if (!refresher.getCancelled() && activity.getLoading()) {
                    refresher.publishAlbums(activity.getAlbums(), true);
                }
                break;
            }
        }
    }

    // The item keeps the ad; the load listener set beside this one then reports it loaded.
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Any kind other than 1 treats the target as a NativeAdItem.
        if (kind == 1) {
            ((BannerAdItem) target).adMobNative = ad;
        } else {
            ((NativeAdItem) target).adMobNative = ad;
        }
    }
}
