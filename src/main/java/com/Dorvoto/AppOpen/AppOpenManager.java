/*
 * Shows an app-open ad from an ordered list of placements each time the app process comes to the
 * foreground. The constructor wraps each PlacementConfig in an AppOpenHolder indexed by its list
 * position and registers with the process lifecycle. onStart then shows from the first holder that
 * passes its caps and has an ad ready. This manager is the AdEventListener passed to each holder's
 * load. It receives onAdShown, onAdDismissed and onAdFailed, which count shows, set the static
 * loadingFlag shared with InterstitialController and reload through loadNextAd.
 */
package com.Dorvoto.AppOpen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.InterstitialController;

import app.open.AdEventListener;
import app.open.AppOpenHolder;
import app.open.CacheHolder;
import app.open.FullScreenCallback;
import app.open.PlacementConfig;

import java.util.ArrayList;
import java.util.Iterator;

public class AppOpenManager implements LifecycleObserver, AdEventListener {
    /**
     * Counts shows across all holders and is raised only by onAdShown; it is compared against
     * config.retries as the format-wide cap.
     */
    public int showCount;
    public final CacheHolder config;
    public final ArrayList adUnits;
    public final ArrayList adSlots = new ArrayList();

    public AppOpenManager(Activity activity, CacheHolder config, ArrayList adUnits) {
        this.showCount = 0;
        this.config = config;
        this.adUnits = adUnits;
        if (adUnits != null) {
            for (int i = 0; i < this.adUnits.size(); i++) {
                adSlots.add(new AppOpenHolder(activity, (PlacementConfig) this.adUnits.get(i), i));
            }
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads the slots after index i, where i is -1 to start at slot 0. A retries value of -1 means
     * no cap; otherwise nothing loads once showCount reaches it. When enabled, only slot i+1
     * loads, so with 3 slots a call for slot 2 loads nothing; otherwise every slot loads.
     */
    public final void loadNextAd(int i) {
        boolean capReached;
        if (config.retries != -1 && this.showCount >= config.retries) {
            capReached = true;
        } else {
            capReached = false;
        }
        if (!capReached) {
            if (config.enabled) {
                int next = i + 1;
                if (next < adSlots.size()) {
                    ((AppOpenHolder) adSlots.get(next)).load(this);
                    return;
                }
                return;
            }
            Iterator it = adSlots.iterator();
            while (it.hasNext()) {
                ((AppOpenHolder) it.next()).load(this);
            }
        }
    }

    public final void onAdDismissed(int i) {
        Log.e("dorvoto_appopen", i + "----onDismiss---------");
        InterstitialController.loadingFlag = false;
        // Passing -1 restarts loading at slot 0 after any dismissal.
        loadNextAd(-1);
    }

    public final void onAdFailed(int i) {
        Log.e("dorvoto_appopen", i + "----onFailed---------");
        // Only enabled mode reloads after a failure, moving on to the next slot.
        if (this.config.enabled) {
            loadNextAd(i);
        }
    }

    public final void onAdShown(int i) {
        // Only the manager-wide count changes here; the holder's own count is raised in onStart
        // right after show is called.
        this.showCount++;
        InterstitialController.loadingFlag = true;
        Log.e("dorvoto_appopen", i + "----onShow---------");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        boolean capReached;
        Log.e("dorvoto_appopen", "---------------onstart---------------");
        // The method does nothing while either flag is set. pendingFlag and closedFlag are
        // one-shot: each is cleared here and suppresses exactly one start.
        if (!InterstitialController.visibleFlag && !InterstitialController.loadingFlag) {
            if (InterstitialController.pendingFlag) {
                InterstitialController.pendingFlag = false;
                return;
            }
            if (InterstitialController.closedFlag) {
                InterstitialController.closedFlag = false;
                return;
            }
            if (config.retries != -1 && this.showCount >= config.retries) {
                capReached = true;
            } else {
                capReached = false;
            }
            if (!capReached) {
                Iterator it = this.adSlots.iterator();
                while (it.hasNext()) {
                    AppOpenHolder holder = (AppOpenHolder) it.next();
                    boolean globalFlag = InterstitialController.enabled;
                    // Visits come from the app_visit preference, default 0, and must exceed
                    // appVisitCap: with a cap of 2, a count of 2 is skipped and 3 is eligible.
                    int visits = holder.activity.getSharedPreferences("dorvoto", Context.MODE_PRIVATE).getInt("app_visit", 0);
                    PlacementConfig placement = holder.config;
                    boolean canShow = false;
                    if (visits <= placement.appVisitCap) {
                        if (holder.manager != null) {
                            Log.e("dorvoto_appopen", holder.index + "----appVisitCapReached---------");
                        }
                    } else if (placement.frequencyCap != -1 && holder.showCount >= placement.frequencyCap) {
                        if (holder.manager != null) {
                            Log.e("dorvoto_appopen", holder.index + "----placementCapReachedLimit---------");
                        }
                    } else {
                        // A frequency cap of -1 means unlimited. Once past both caps, the holder
                        // qualifies when either its admobAd or its maxAd is ready.
                        canShow = holder.isAdAvailable() ? true : holder.isMaxAdReady();
                    }
                    if (!canShow) {
                        continue;
                    }
                    // Only the first holder that can show an ad is used
                    if (holder.isAdAvailable()) {
                        // admobAd takes precedence over maxAd, and its content callback is set
                        // before show is called.
                        if (holder.isAdAvailable()) {
                            FullScreenCallback callback = new FullScreenCallback(holder, 0);
                            holder.admobAd.setFullScreenContentCallback(callback);
                            holder.admobAd.show(holder.activity);
                        }
                        // The return ends the loop, so at most one ad shows per start.
                        holder.showCount++;
                        return;
                    }
                    if (holder.isMaxAdReady()) {
                        if (holder.isMaxAdReady()) {
                            holder.maxAd.showAd();
                        }
                        holder.showCount++;
                    }
                    return;
                }
                return;
            }
            Log.e("dorvoto_appopen", "----isAdFormatCapReachedLimit---------");
        }
    }
}
