package app.open;

import app.ads2.BannerCallback;
import image.cache.DigestHolder;
import image.pool.Pools;
import listeners.MediaObserver;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;

import app.gallery.PreviewListRunnable;
import com.TalvaTro.Activity.PreviewActivity;

/**
 * The app's merged callback class: one class serving several roles, picked by kind. Kind 1 is the
 * media screen's banner callback; kind 5 holds the display metrics for the image cache sizing;
 * kind 6 makes the digest holders of the safe-key pool. Kind 2 hands the preview's loaded folder
 * list to the preview on its main thread. Kind 0 is an app-open placement's (AppOpenHolder) MAX
 * listener, reporting to its manager by placement index like the AdMob callbacks.
 */
public final class ResultCallback implements Pools.Factory, BannerCallback, MediaObserver, MaxAdListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Only kind 6 serves as a pool factory.
        return new DigestHolder();
    }

    // Kind 1: the media screen's banner container is shown as it is; nothing more to do whether
    // the banner was placed or is still awaited.
    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMediaLoaded(ArrayList<Object> list, boolean init) {
        PreviewActivity activity = (PreviewActivity) target;
        activity.runOnUiThread(new PreviewListRunnable(activity, list, 0));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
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
        AppOpenHolder holder = (AppOpenHolder) target;
        ((AppOpenManager) holder.manager).onAdDismissed(holder.index);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
