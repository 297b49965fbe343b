/*
 * Lets one object act as whichever callback a caller needs, casting target to the type its kind
 * implies only when a callback arrives, so a wrong pairing fails with a ClassCastException at that
 * moment. The media path hands a stored list back to a new loader, then rebuilds the preview pager
 * on the UI thread. The ad path forwards MAX events to the placement's manager by holder index.
 */
package app.open;

import android.util.Log;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.TalvaTro.Activity.PreviewActivity;
import com.TalvaTro.Views.MyViewPager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.stream.Collectors;

import app.ads2.BannerCallback;
import app.gallery.UnselectedItemFilter;
import app.gallery.ui.MediaLoader2;
import image.cache.DigestHolder;
import image.pool.Pools;
import listeners.MediaObserver;
import model.Media;

/**
 * The app's merged callback class: one class serving several roles, picked by kind. Kind 0 is the
 * MAX load/show listener of an app open placement (target: its AppOpenHolder); kind 1 the media
 * screen's banner callback; kind 2 the preview screen's media loader listener (target: the
 * PreviewActivity); kind 5 holds the display metrics for the image cache sizing; kind 6 makes the
 * digest holders of the safe-key pool.
 */
public final class ResultCallback implements Pools.Factory, MaxAdListener, BannerCallback, MediaObserver {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Each call builds a new DigestHolder, so no two pool entries share one.
     */
    @Override
    public Object create() {
        // Only kind 6 serves as a pool factory.
        return new DigestHolder();
    }

    // Kind 2: the folder's media arrive (on the loader's thread). Stored rows (init) are followed,
    // as on the media screen, by a load of the media store's current files; that list rebuilds the
    // pager on the UI thread.
    @Override
    public void onMediaLoaded(ArrayList<Object> list, boolean init) {
        PreviewActivity activity = (PreviewActivity) target;
        if (init) {
            // Passing the stored list as shown makes the second load skip the stored rows and
            // query the media store; its report comes back here with init false.
            new MediaLoader2(activity.getApplicationContext(), this).load(activity.getMediaDir(), false, list);
            return;
        }
        // Copied into a new list before the hop to the UI thread, so later changes to list don't
        // reach the pager.
        ArrayList<Media> media = new ArrayList(list);
        // The loader calls from its worker thread, so pager and activity state are touched only on
        // the UI thread.
        activity.runOnUiThread(() -> {
            MyViewPager pager = (MyViewPager) activity.binding.getViewPager();
            // Before the pager's first layout, its layout listener shows the list: it only has to
            // be the new one. Afterwards the pager is rebuilt only for a list other than the one
            // shown (compared as refreshMediaList compares, which closes the screen on a list it
            // already shows).
            if (pager.getAdapter() == null && !pager.isLaidOut()) {
                activity.mediaList = media;
            } else if (media.stream().filter(new UnselectedItemFilter(activity, 2)).collect(Collectors.toList()).hashCode()
                    != activity.getMediaListHash()) {
                // A list's hash follows its elements and their order, so the same items in the
                // same order match the shown list and are skipped.
                PreviewActivity.refreshMediaList(activity, media, false);
            }
        });
    }

    // Kind 1: the media screen shows the banner container as it is; nothing more to do.
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    // Kind 0: MAX app open results go to the placement's manager by index, as the AdMob path does.
    @Override
    public void onAdLoaded(MaxAd ad) {
        AppOpenHolder holder = (AppOpenHolder) target;
        // A load is only logged with the holder's index; the manager hears nothing of it.
        Log.e("dorvoto_appopen", holder.index + "----onLoaded---------");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The failure goes to the manager under this holder's index.
        AppOpenHolder holder = (AppOpenHolder) target;
        ((AppOpenManager) holder.manager).onAdFailed(holder.index);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppOpenHolder holder = (AppOpenHolder) target;
        ((AppOpenManager) holder.manager).onAdShown(holder.index);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // As on the AdMob path, the shown ad is dropped so the next load requests a new one.
        AppOpenHolder holder = (AppOpenHolder) target;
        // Cleared before the manager hears of the dismissal, so anything it starts from
        // onAdDismissed already finds no ad held.
        holder.maxAd = null;
        ((AppOpenManager) holder.manager).onAdDismissed(holder.index);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    // Like the AdMob path, a failed show reports nothing.
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
