/*
 * Bundles many small deferred actions into one Runnable: kind chooses what run() does, and the
 * cast of target must match that kind. Actions range from UI work such as titling the preview,
 * rebuilding an ad media view, settling a bottom sheet or showing the keyboard, to library
 * housekeeping such as removing an expired app set ID, failing a timed-out future or logging a
 * campaign event. Most kinds do their work once and return. Kind 6 loops until its thread is
 * interrupted, so it needs a thread of its own. Two constructors fix kinds 22 and 26; the generic
 * one sets any kind.
 */
package app.gallery;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import app.gallery2.SelectionTracker;

import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Activity.PreviewActivity;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzasn;
import com.google.android.gms.internal.ads.zzaso;
import com.google.android.gms.internal.ads.zzatj;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzauw;
import com.google.android.gms.internal.ads.zzawj;
import com.google.android.gms.internal.ads.zzaxx;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcez;
import com.google.android.gms.internal.ads.zzcfa;
import com.google.android.gms.internal.ads.zzdaw;
import com.google.android.gms.internal.ads.zzdax;
import com.google.android.gms.internal.ads.zzddv;
import com.google.android.gms.internal.ads.zzfmz;
import com.google.android.gms.internal.ads.zzfnf;
import com.google.android.gms.internal.ads.zzfnh;
import com.google.android.gms.internal.ads.zzfni;
import com.google.android.gms.internal.ads.zzfnj;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import player.LoadingMediaPeriod;

public final class TaskRunnable implements Runnable {
    /** Selects which of the bundled actions run() performs on the target. */
    public final int kind;
    /**
     * Not final because kind 24 sets it to null once it starts handling the timeout, so a second
     * run returns at once.
     */
    public Object target;

    public TaskRunnable(zzl appSetIdClient) {
        this.kind = 26;
        this.target = appSetIdClient;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AlbumActivity albumActivity = (AlbumActivity) this.target;
                albumActivity.binding.recyclerView.scrollBy(0, 0);
                return;
            case 1:
                MediaPageFragment mediaPageFragment = (MediaPageFragment) this.target;
                ((GestureFrameLayout) mediaPageFragment.binding.gestureFrame).getController().k();
                mediaPageFragment.loadGif();
                return;
            case 2:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                int position = previewActivity.currentPosition;
                // Only the upper bound is checked: with 5 items, position 5 leaves the title
                // unchanged while position 4 shows the fifth item's name.
                if (position < previewActivity.mediaList.size()) {
                    PreviewActivity previewActivity2 = (PreviewActivity) this.target;
                    previewActivity2.titleView.setText(previewActivity2.mediaList.get(previewActivity2.currentPosition).name);
                    return;
                }
                return;
            case 3:
                ((SelectionTracker) this.target).active = false;
                return;
            case 4:
                ((ui.DelayedAction) this.target).execute();
                return;
            case 5:
                com.bumptech.glide.r_2 requestManager = (com.bumptech.glide.r_2) this.target;
                requestManager.c.f(requestManager);
                return;
            case 6:
                cache.ReferenceCleaner cleaner = (cache.ReferenceCleaner) this.target;
                // Blocks on the reference queue and cleans each reference as it is enqueued, so this
                // kind needs a thread of its own. An interrupt ends it.
                while (true) {
                    try {
                        cleaner.cleanup((cache.ResourceReference) cleaner.queue.remove());
                    } catch (InterruptedException unused) {
                        // Catching the exception clears the thread's interrupt flag, so it is set
                        // again before returning, where callers further up can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 7:
                ((MediaView) this.target).removeAllViews();
                ((MediaView) this.target).mAdComponentViewApi = null;
                ((MediaView) this.target).mMediaViewApi = DynamicLoaderFactory.makeLoader(((MediaView) this.target).mConstructorParams.getContext()).createMediaViewApi();
                MediaView mediaView = (MediaView) this.target;
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                ((MediaView) this.target).mMediaViewApi.initialize(((MediaView) this.target).mConstructorParams, (MediaView) this.target);
                return;
            case 8:
                ((graphics.RefreshingDrawable) this.target).invalidateSelf();
                return;
            case 9:
                ((LoadingMediaPeriod) this.target).onLoaderReleased();
                return;
            case 10:
                zaaw apiConnection = (zaaw) this.target;
                Context context = apiConnection.c;
                // getAndSet on a static flag lets only the first task in the process cancel the
                // notification; every later one returns at once.
                if (!GooglePlayServicesUtilLight.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException e) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                ((zabq) this.target).e();
                return;
            case 12:
                ((zact) this.target).g.c(new ConnectionResult(4));
                return;
            case 13:
                // o guards against overlapping runs: a run that finds it set returns, otherwise it
                // sets it under n_3, calls zzasb.b outside the lock and clears it afterwards.
                synchronized (((zzasb) this.target).n_3) {
                    if (((zzasb) this.target).o) {
                        return;
                    }
                    ((zzasb) this.target).o = true;
                }
                try {
                    zzasb.b((zzasb) this.target);
                } catch (Exception e) {
                    ((zzasb) this.target).f.c(2023, -1L, e);
                }
                synchronized (((zzasb) this.target).n_3) {
                    ((zzasb) this.target).o = false;
                }
                return;
            case 14:
                // Checked again inside the lock so that concurrent runs compute b only once.
                if (((zzasd) this.target).b == null) {
                    synchronized (zzasd.c) {
                        if (((zzasd) this.target).b == null) {
                            boolean enabled;
                            try {
                                enabled = (Boolean) zzbdc.b2.d();
                            } catch (IllegalStateException unused) {
                                // If reading the setting throws IllegalStateException, the feature
                                // counts as off.
                                enabled = false;
                            }
                            boolean loaded = false;
                            if (enabled) {
                                try {
                                    zzasd.d = zzfpv.a(((zzasd) this.target).a.a, "ADSHIELD");
                                    loaded = true;
                                } catch (Throwable unused) {
                                }
                            }
                            ((zzasd) this.target).b = loaded;
                            // c is opened only after b has been written.
                            zzasd.c.open();
                        }
                    }
                    return;
                }
                return;
            case 15:
                zzatq signalTask = (zzatq) this.target;
                signalTask.d();
                return;
            case 16:
                zzauw methodResolver = (zzauw) this.target;
                try {
                    zzatj classSource = methodResolver.a;
                    // The class must load before the method lookup runs; any failure of the listed
                    // kinds leaves d unset.
                    Class<?> loadClass = classSource.c.loadClass(new String(zzaso.b(methodResolver.b, classSource.e), "UTF-8"));
                    if (loadClass != null) {
                        zzatj classSource2 = methodResolver.a;
                        methodResolver.d = loadClass.getMethod(new String(zzaso.b(methodResolver.c, classSource2.e), "UTF-8"), methodResolver.e);
                    }
                } catch (zzasn | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException unused) {
                } finally {
                    // Counted down in finally, so anything awaiting f is released whether or not a
                    // method was found.
                    methodResolver.f.countDown();
                }
                return;
            case 17:
                synchronized (((i2_2) this.target).c) {
                    i2_2 lifecycleMonitor = (i2_2) this.target;
                    // Listeners are told only when both flags hold, and d is cleared first, so a
                    // repeated run logs "App is still foreground" and does not notify twice.
                    if (lifecycleMonitor.d && lifecycleMonitor.e) {
                        lifecycleMonitor.d = false;
                        zzcbn.zze("App went background");
                        for (zzawj listener : ((i2_2) this.target).f) {
                            // A listener's exception is logged and skipped, so one failing
                            // listener does not stop the rest.
                            try {
                                listener.zza(false);
                            } catch (Exception e) {
                                zzcbn.zzh("", e);
                            }
                        }
                    } else {
                        zzcbn.zze("App is still foreground");
                    }
                }
                return;
            case 18:
                zzaxx.b((zzaxx) this.target);
                return;
            case 19:
                zzblz connectionHolder = (zzblz) this.target;
                if (connectionHolder.a != null) {
                    connectionHolder.a.disconnect();
                    // After disconnecting, any binder commands pending on this thread are flushed
                    // to the kernel driver at once.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 20:
                zzcfa registry = zzt.zzy();
                zzcez adView = (zzcez) this.target;
                registry.a.remove(adView);
                return;
            case 21:
                c6_2.r0((c6_2) this.target);
                return;
            case 22:
                // Target holds a weak reference; if the loader was collected before this ran,
                // nothing happens, otherwise each listener's zza is called through r0.
                zzddv adListenerOwner = (zzdaw) ((WeakReference) this.target).get();
                if (adListenerOwner != null) {
                    adListenerOwner.r0(adListener -> ((zzdax) adListener).zza());
                    return;
                }
                return;
            case 23:
                zzfmz taskOwner = ((zzfnf) this.target).e;
                zzfnh task = new zzfnj(taskOwner);
                zzfni taskQueue = taskOwner.b;
                task.a = taskQueue;
                ArrayDeque pendingTasks = taskQueue.b;
                pendingTasks.add(task);
                // When taskQueue.c is null the head of the deque, here the task just added if
                // nothing else waited, is polled, stored in c and executed on a; otherwise the new
                // task waits in the deque.
                if (taskQueue.c == null) {
                    zzfnh nextTask = (zzfnh) pendingTasks.poll();
                    taskQueue.c = nextTask;
                    if (nextTask != null) {
                        nextTask.executeOnExecutor(taskQueue.a);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                bi timeoutFuture = (bi) this.target;
                if (timeoutFuture != null) {
                    async.ListenableTask delegate = timeoutFuture.h;
                    if (delegate != null) {
                        // Clearing target first makes any later run of this task a no-op.
                        this.target = null;
                        // A delegate that already finished is handed to l instead of being timed
                        // out, and it is not cancelled.
                        if (delegate.isDone()) {
                            timeoutFuture.l(delegate);
                            return;
                        }
                        try {
                            Delayed timer = timeoutFuture.i;
                            timeoutFuture.i = null;
                            String message = "Timed out";
                            try {
                                if (timer != null) {
                                    // Example: a timer reporting -25 ms gives "Timed out (timeout
                                    // delayed by 25 ms after scheduled time): " plus the
                                    // delegate's text; 10 ms or less gives plain "Timed out: ...".
                                    long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    if (abs > 10L) {
                                        message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                    }
                                }
                                message = message + ": " + delegate.toString();
                            } finally {
                                // In finally, so g receives the ai even if building the message
                                // throws.
                                timeoutFuture.g(new ai(message));
                            }
                            return;
                        } finally {
                            // The outer finally cancels the delegate with interruption on every
                            // path past the isDone check.
                            delegate.cancel(true);
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                ((zzyx) this.target).q();
                return;
            case 26:
                zzl appSetIdStore = (zzl) this.target;
                // -1 means no last-used time is stored; otherwise a fixed offset is added to get
                // the expiry moment.
                long expiryTime = appSetIdStore.a.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                if (expiryTime != -1L) {
                    expiryTime += 33696000000L;
                }
                if (expiryTime != -1L) {
                    // Once the current time passes the expiry, the ID and its timestamp are
                    // removed in two separate commits, each failure logged on its own, so a failed
                    // first removal does not stop the second.
                    if (System.currentTimeMillis() > expiryTime) {
                        Context appContext = ((zzl) this.target).a;
                        if (!appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(appContext.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                        }
                        if (!appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                            String packageName2 = String.valueOf(appContext.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 27:
                zzs referrerTracker = ((zzik) this.target).m;
                zzgd measurement = referrerTracker.a;
                zzga scheduler = measurement.j;
                zzgd.f(scheduler);
                scheduler.l();
                // Nothing happens unless b() holds; c() then chooses between logging a placeholder
                // event and replaying the stored referrer.
                if (referrerTracker.b()) {
                    boolean cacheExpired = referrerTracker.c();
                    zzik eventLogger = measurement.p;
                    if (cacheExpired) {
                        // In this branch the stored referrer is cleared and a _cmpx event with
                        // source and medium "(not set)" and _cc 1 is logged under origin "auto".
                        zzgd.d(measurement.h);
                        measurement.h.v.b(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        zzgd.e(eventLogger);
                        eventLogger.v("auto", bundle, "_cmpx");
                    } else {
                        zzgd.d(measurement.h);
                        String referrer = measurement.h.v.a();
                        if (TextUtils.isEmpty(referrer)) {
                            zzet logger = measurement.i;
                            zzgd.f(logger);
                            logger.h.a("Cache still valid but referrer not found");
                        } else {
                            // Integer division by 3600000, the milliseconds in an hour, truncates;
                            // e.g. 7,500,000 gives hours 2, so _cc is (2 - 1) * 3,600,000 =
                            // 3,600,000.
                            long hours = measurement.h.w.a() / 3600000L;
                            Uri uri = Uri.parse(referrer);
                            Bundle bundle2 = new Bundle();
                            Pair pair = new Pair(uri.getPath(), bundle2);
                            // Each query parameter of the referrer becomes a string in the event
                            // bundle; the URI path becomes the origin, or "app" when the path is
                            // null.
                            for (String key : uri.getQueryParameterNames()) {
                                bundle2.putString(key, uri.getQueryParameter(key));
                            }
                            ((Bundle) pair.second).putLong("_cc", (hours - 1L) * 3600000L);
                            String origin = pair.first == null ? "app" : (String) pair.first;
                            zzgd.e(eventLogger);
                            eventLogger.v(origin, (Bundle) pair.second, "_cmp");
                        }
                        measurement.h.v.b(null);
                    }
                    zzgd.d(measurement.h);
                    // After either branch w is reset to 0.
                    measurement.h.w.b(0L);
                    return;
                }
                return;
            case 28:
                sheet.SettlingTracker settlingTracker = (sheet.SettlingTracker) this.target;
                // Cleared first so that a new settle callback can be posted while this one runs.
                settlingTracker.posted = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) settlingTracker.behavior).M;
                // When there is no drag helper or settling has finished, the sheet takes
                // targetState only if L is 2; otherwise settleTo runs again with the same target.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    sheet.SettlingTracker settlingTracker2 = (sheet.SettlingTracker) this.target;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker2.behavior;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.j(settlingTracker2.targetState);
                        return;
                    }
                    return;
                }
                sheet.SettlingTracker settlingTracker3 = (sheet.SettlingTracker) this.target;
                settlingTracker3.settleTo(settlingTracker3.targetState);
                return;
            default:
                ((InputMethodManager) ((View) this.target).getContext().getSystemService("input_method")).showSoftInput((View) this.target, 1);
                return;
        }
    }

    /**
     * kind must match the type run() casts target to; a mismatch shows up only as a
     * ClassCastException when run executes.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(zzdaw adLoader) {
        this.kind = 22;
        // Only a weak reference is held, so a queued task does not keep the ad loader alive; kind
        // 22 unwraps it in run().
        this.target = new WeakReference(adLoader);
    }
}
