/*
 * Loads the interstitial for one configured unit and keeps it until it is shown. load() checks the
 * stored app visit count and the unit's show cap, then returns early if an ad is held or a request
 * is pending, and otherwise requests from the unit's network. Every network's callbacks lead into
 * onLoaded, onFailed, onImpression, onClicked and onDismissed. The listener must be the
 * InterstitialManager, because the placement casts it to read the config, to hand over to the next
 * unit and to reset the timer state when an ad closes.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.Dorvoto.Interstitial.InterstitialManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.InterstitialController;
import app.open.FullScreenCallback;

/**
 * One interstitial unit: loads its network's ad within the unit's visit and show caps, holds it
 * until InterstitialController shows it, and reports to the manager.
 */
public final class InterstitialPlacement {
    /**
     * Used for the network requests and for reading the dorvoto preferences.
     */
    public final Activity context;
    public final InterstitialAdUnit limits;
    /**
     * This unit's place in the manager's order; next() passes it to showAdAt, and the logs print
     * it.
     */
    public final int position;
    /**
     * Set on each load(); every callback goes through manager(), so it must be set before any
     * network reports back.
     */
    public InterstitialListener listener;
    /**
     * Checked against limits.showLimit in load() to enforce the per-unit cap.
     */
    public int shownCount = 0;
    /**
     * At most the field matching limits.provider gets filled; IronSource keeps its ad inside the
     * SDK, so provider 4 has no field.
     */
    public InterstitialAd admobAd;
    public com.facebook.ads.InterstitialAd secondaryAd;
    public MaxInterstitialAd maxAd;
    /**
     * True from a request until its load or failure callback, so a second load() meanwhile does
     * nothing.
     */
    private boolean loading;

    public InterstitialPlacement(Activity activity, InterstitialAdUnit unit, int position) {
        this.context = activity;
        this.limits = unit;
        this.position = position;
    }

    /**
     * load() creates the Audience Network object before requesting, so readiness needs isAdLoaded
     * and not just a non-null field.
     */
    public boolean isSecondaryReady() {
        return secondaryAd != null && secondaryAd.isAdLoaded();
    }

    private void log(String event) {
        Log.e("dorvoto_interstitial", position + "----" + event + "---------");
    }

    /**
     * Throws ClassCastException if listener is any other InterstitialListener.
     */
    private InterstitialManager manager() {
        return (InterstitialManager) listener;
    }

    /** In sequential mode the next unit loads when this one cannot. */
    private void next() {
        // Outside sequential mode every unit was asked to load at once, so a failing unit hands
        // over to nothing.
        if (manager().config.sequential) {
            manager().showAdAt(position);
        }
    }

    public void load(InterstitialListener listener) {
        this.listener = listener;
        // Visits are read from the dorvoto preferences, 0 when unset; with visitThreshold 3,
        // visits 0 to 3 fail and the fourth visit loads.
        int visits = context.getSharedPreferences("dorvoto", Context.MODE_PRIVATE).getInt("app_visit", 0);
        if (visits <= limits.visitThreshold) {
            log("onFailedDuetoPlacementAppVisitCap");
            next();
            return;
        }
        // With showLimit 2, a load after two counted shows fails and passes on to the next unit.
        if (limits.showLimit != -1 && shownCount >= limits.showLimit) {
            log("onFailedDuetoPlacementCapReached");
            next();
            return;
        }
        // A held ad or a load under way is kept.
        if (loading || admobAd != null || isSecondaryReady() || (maxAd != null && maxAd.isReady())
                || (limits.provider == 4 && IronSource.isInterstitialReady())) {
            // Unlike the cap failures, this return skips next(), so in sequential mode a unit that
            // already holds an ad ends the chain.
            return;
        }
        String id = limits.id;
        switch (limits.provider) {
            case 1:
                loading = true;
                log("onRequest");
                InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before onLoaded so that the held-ad check in load() sees it from
                        // then on.
                        admobAd = ad;
                        // AdMob reports show and dismiss events through the full-screen callback,
                        // not the load callback, so it is attached as soon as the ad arrives.
                        ad.setFullScreenContentCallback(new FullScreenCallback(InterstitialPlacement.this, 1));
                        onLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        onFailed();
                    }
                });
                break;
            case 2:
                loading = true;
                log("onRequest");
                // A new object each request; any earlier one was not loaded, or load() would have
                // returned above.
                secondaryAd = new com.facebook.ads.InterstitialAd(context, id);
                secondaryAd.loadAd(secondaryAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        onDismissed();
                    }

                    @Override
                    public void onError(Ad ad, AdError error) {
                        onFailed();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        onLoaded();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        onClicked();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        onImpression();
                    }
                }).build());
                break;
            case 4:
                loading = true;
                log("onRequest");
                // The listener is set on the SDK as a whole, so the most recent provider-4 load
                // receives every IronSource interstitial event.
                IronSource.setInterstitialListener(new com.ironsource.mediationsdk.sdk.InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        onLoaded();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        onFailed();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        onDismissed();
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                        onImpression();
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                        onClicked();
                    }
                });
                IronSource.loadInterstitial();
                break;
            case 5:
                loading = true;
                log("onRequest");
                // As with Audience Network, a new object is made only when the previous one is not
                // ready.
                maxAd = new MaxInterstitialAd(id, context);
                maxAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        onLoaded();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        onImpression();
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        onDismissed();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        onClicked();
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        onFailed();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    }
                });
                maxAd.loadAd();
                break;
            default:
                break;
        }
    }

    /**
     * Clears loading only; the ad stays held for the controller to show.
     */
    void onLoaded() {
        loading = false;
        log("onLoaded");
    }

    /**
     * A failure frees the unit for a later load(), and in sequential mode it passes the turn to
     * the next unit.
     */
    void onFailed() {
        loading = false;
        log("onFailed");
        next();
    }

    /**
     * Every network reports the impression of a shown ad: it counts against the format cap and
     * keeps app-open ads back while it is up.
     */
    public void onImpression() {
        InterstitialController.visibleFlag = true;
        // displayCount is the manager's running count of impressions across all units.
        manager().displayCount++;
        log("onShow");
    }

    /** The user left through the ad: the return to the app brings no app-open ad. */
    void onClicked() {
        InterstitialController.closedFlag = true;
        log("onClick");
    }

    /**
     * The action count and the timer start again; after the rest duration the units load again
     * (and the timer is posted with its later wait).
     */
    public void onDismissed() {
        InterstitialController.visibleFlag = false;
        InterstitialController.showCount = 0;
        log("onDismiss");
        InterstitialManager manager = manager();
        // Removing the pending show runnable and clearing waiting and scheduled lets the timer be
        // posted afresh instead of firing on the old schedule.
        manager.delayHandler.removeCallbacks(manager.showRunnable);
        manager.waiting = false;
        manager.scheduled = false;
        // With restDuration 0 the retry still goes through the handler and runs on a later turn of
        // its looper.
        manager.closeHandler.postDelayed(manager.retryRunnable, manager.config.restDuration);
    }
}
