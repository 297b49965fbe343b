/*
 * Drives interstitial ads from a list of ad units on a timer tied to the app's foreground state.
 * The constructor sorts the caller's list in place with SortComparator(1), wraps each unit in an
 * InterstitialPlacement indexed by its sorted position and registers with the process lifecycle.
 * onStart arms a delayed post of showRunnable through scheduleNext, and onPause cancels it.
 * showAdAt reloads placements and re-arms the timer.
 */
package com.Dorvoto.Interstitial;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads2.SortComparator;

import interstitial.InterstitialAdUnit;
import interstitial.InterstitialConfig;
import interstitial.InterstitialListener;
import interstitial.InterstitialPlacement;
import interstitial.DelayedTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class InterstitialManager implements LifecycleObserver, InterstitialListener {
    public final ArrayList adUnits;
    public final InterstitialConfig config;
    public final Handler closeHandler;
    public int displayCount;
    public final Handler delayHandler;
    public boolean firstInterval;
    public final DelayedTask retryRunnable;
    public boolean scheduled;
    public final ArrayList slots;
    public final DelayedTask showRunnable;
    public boolean waiting;

    public InterstitialManager(Activity activity, InterstitialConfig config, ArrayList adUnits) {
        this.slots = new ArrayList();
        this.firstInterval = true;
        this.waiting = false;
        this.scheduled = false;
        this.displayCount = 0;
        this.config = config;
        this.adUnits = adUnits;
        if (adUnits != null) {
            // Sorting before the slots are built makes slot indexes follow the comparator's order,
            // not the caller's original order.
            Collections.sort(adUnits, new SortComparator(1));
            for (int i = 0; i < this.adUnits.size(); i++) {
                this.slots.add(new InterstitialPlacement(activity, (InterstitialAdUnit) this.adUnits.get(i), i));
            }
        }
        // Handler() binds to the constructing thread's Looper, so construction must run on a
        // thread that has one.
        this.delayHandler = new Handler();
        this.showRunnable = new DelayedTask(this, 0);
        this.closeHandler = new Handler();
        this.retryRunnable = new DelayedTask(this, 1);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The scheduled flag makes repeated calls post at most one pending task. For example, with
     * firstDelay 5000 and repeatDelay 30000, the first post waits 5000 ms and later posts wait
     * 30000 ms, until onPause resets firstInterval.
     */
    public final void scheduleNext() {
        if (!this.scheduled) {
            long j;
            if (this.firstInterval) {
                j = this.config.firstDelay;
                this.firstInterval = false;
            } else {
                j = this.config.repeatDelay;
            }
            this.waiting = false;
            this.scheduled = true;
            this.delayHandler.postDelayed(this.showRunnable, j);
        }
    }

    public final void showAdAt(int i) {
        boolean capReached = false;
        // A formatCap of -1 means no cap; once displayCount reaches the cap, nothing loads and no
        // timer is armed.
        if (config.formatCap != -1 && this.displayCount >= config.formatCap) {
            capReached = true;
        }
        if (!capReached) {
            // Sequential mode loads only the slot after i; otherwise every slot loads.
            if (config.sequential) {
                int next = i + 1;
                if (next < this.slots.size()) {
                    ((InterstitialPlacement) this.slots.get(next)).load(this);
                }
            } else {
                Iterator it = this.slots.iterator();
                while (it.hasNext()) {
                    ((InterstitialPlacement) it.next()).load(this);
                }
            }
            scheduleNext();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.e("dorvoto_interstitiala", "-------onPause--------");
        // Clearing scheduled and restoring firstInterval lets the next start arm a fresh timer
        // with the first delay.
        if (this.scheduled) {
            Handler handler = this.delayHandler;
            if (handler != null) {
                handler.removeCallbacks(this.showRunnable);
            }
            this.waiting = false;
            this.scheduled = false;
            this.firstInterval = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("dorvoto_interstitiala", "-------onstart--------");
        scheduleNext();
    }
}
