/*
 * A Runnable that holds an integer selector and three untyped arguments, and when run casts the
 * arguments back to the types its selected branch needs and performs that one call. The branches
 * cover unrelated work: replacing the shared app-open ad manager, saving filtered gallery items,
 * forwarding player analytics, DRM and load events, handling channel messages and byte writes,
 * chaining tasks, and building performance metric records. The constructor used fixes both the
 * selector and which field holds which argument. Because all fields are final, an instance repeats
 * the same action each time it runs. A selector paired with arguments of the wrong types fails
 * inside run with a ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.TalvaTro.Room.GalleryDatabase;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.impl.adview.d;
import com.applovin.impl.privacy.a.e_2;
import com.applovin.impl.sdk.network.f_2;
import com.applovin.impl.sdk.network.i_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.internal.measurement.PairHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;

import analytics.AnalyticsEvent;
import analytics.AnalyticsRecorder;
import analytics.EventTime;
import analytics.PeriodQueueTracker;
import analytics.PlaybackAnalytics;

import app.open.CacheHolder;

import channel.ChannelCallback;
import channel.ChannelConnection;
import channel.ChannelHandler;
import channel.ChannelMessage;
import channel.ChannelWriter;
import channel.ConnectionState;
import channel.MessagePayload;

import codec.CodecSettings;

import collect.ListBuilder;
import collect.ReadOnlyArrayList;
import collect.ReadOnlyList;

import app.gallery.MediaItemFilter;

import decoder.ReuseEvaluation;

import device.DeviceInfo;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;
import drm.DrmRequest;

import logging.PerfLogger;

import media.ListConsumer;
import app.gallery.ui.MediaLoader2;

import metrics.AppState;
import metrics.GaugeEntry;
import metrics.MetricRecord;
import metrics.MetricRecordBuilder;
import metrics.RequestEntry;
import metrics.TraceEntry;

import player.PeriodQueue;
import player.PlayerControl;
import player.PlayerCore;
import player.PlayerEventBridge;
import player.TrackFormat;

import sessions.SessionInfo;

import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import tasks.ResultForwarder;
import tasks.TaskHelper;

import transport.MetricsDispatcher;

import video.VideoEventDispatcher;
import video.VideoEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A runnable that performs one of several deferred calls, chosen by {@link #actionId},
 * on the three arguments captured at construction.
 */
public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run. The values 0 through 28 each have their own case. Any other
     * value, negative ones included, falls through to the default branch, which builds a gauge
     * metric record.
     */
    public final int    actionId;
    /**
     * The general constructor fills thirdArg from target, secondArg from value and firstArg from
     * extra. The dedicated constructors use their own mapping, and each branch of run reads the
     * fields in whatever order its call needs.
     */
    public final Object thirdArg;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Builds action 8. Unlike the general constructor, this one puts the flow in secondArg and the
     * activity in thirdArg, because case 8 reads them from those fields.
     */
    public DeferredAction(com.applovin.impl.privacy.a.c privacyFlow, Activity activity,
                          com.applovin.impl.privacy.a.c.a_2 flowListener) {
        this.actionId = 8;
        this.secondArg = privacyFlow;
        this.thirdArg = activity;
        this.firstArg = flowListener;
    }

    /**
     * Stores the selector as given with no range check, so a value outside 0 to 28 silently
     * selects the default metric branch.
     */
    public DeferredAction(Object target, Object value, Object extra, int i) {
        this.actionId = i;
        this.thirdArg = target;
        this.secondArg = value;
        this.firstArg = extra;
    }

    @Override
    public final void run() {
        // Most branches end with return, and only cases 0 and 1 use break. Nothing follows the
        // switch, so both lead to the same result.
        switch (actionId) {
            // Expects an Activity in thirdArg, a CacheHolder in secondArg and an ArrayList in
            // firstArg.
            case 0: {
                Activity activity    = (Activity) this.thirdArg;
                CacheHolder cacheHolder = (CacheHolder) this.secondArg;
                ArrayList   arrayList = (ArrayList) this.firstArg;
                // Replaces any earlier AppOpenManager held in the static field before it starts
                // loading; the earlier one stops observing the app's lifecycle.
                if (InterstitialController.appOpenManager != null)
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(InterstitialController.appOpenManager);
                // The new manager is stored before loadNextAd is called, so it is already
                // reachable through InterstitialController while it loads.
                InterstitialController.appOpenManager = new AppOpenManager(activity, cacheHolder, arrayList);
                InterstitialController.appOpenManager.loadNextAd(-1);
                break;
            }
            // Streams the items in firstArg through MediaItemFilter(9) and adds the ones that pass
            // to the collected list in secondArg. That list is never cleared, so any entries it
            // already held are saved along with the new ones.
            case 1: {
                MediaLoader2 mediaLoader2 = (MediaLoader2) thirdArg;
                ArrayList arrayList = (ArrayList) firstArg;
                ArrayList arrayList2 = (ArrayList) secondArg;
                // Fails fast on a null loader even when nothing would be saved, since the loader
                // is only dereferenced inside the size check.
                Objects.requireNonNull(mediaLoader2);
                arrayList.stream().filter(new MediaItemFilter(9)).forEach(new ListConsumer(arrayList2, 1));
                // Skips the database entirely when no item passed the filter, so an empty result
                // causes no write.
                if (arrayList2.size() != 0){
                    GalleryDatabase.getInstance(mediaLoader2.context).mediaDao().saveItems(arrayList2);
                }
                break;
            }
            // Cases 2 through 16 only cast the three fields to the parameter types of a static
            // method and call it. The argument order differs per case, and case 15, for example,
            // passes a String as its first argument.
            case 2:
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) thirdArg, (v_2) secondArg, (h_2) firstArg);
                return;
            case 3:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) thirdArg, (com.applovin.exoplayer2.d.g_2) secondArg, (Exception) firstArg);
                return;
            case 4:
                q_2.a_2.c((q_2.a_2) thirdArg, (q_2) secondArg, (m_2) firstArg);
                return;
            case 5:
                com.applovin.exoplayer2.m.n_2.a_2.i((com.applovin.exoplayer2.m.n_2.a_2) thirdArg, (v_2) secondArg, (h_2) firstArg);
                return;
            case 6:
                d.b((i_2) thirdArg, (AppLovinPostbackListener) secondArg, (com.applovin.impl.sdk.n_2) firstArg);
                return;
            case 7:
                com.applovin.impl.mediation.d.b_2.a((com.applovin.impl.mediation.d.b_2) thirdArg, (com.applovin.impl.mediation.b.h_2) secondArg, (com.applovin.impl.mediation.b.g_2.a_2) firstArg);
                return;
            // Reads the flow from secondArg and the activity from thirdArg, matching the dedicated
            // constructor for action 8.
            case 8:
                com.applovin.impl.privacy.a.c.f((com.applovin.impl.privacy.a.c) secondArg, (Activity) thirdArg, (com.applovin.impl.privacy.a.c.a_2) firstArg);
                return;
            // Matches the constructor for action 9, which puts the screen in secondArg, the state
            // in firstArg and the activity in thirdArg.
            case 9:
                com.applovin.impl.privacy.a.i_2.c((com.applovin.impl.privacy.a.i_2) secondArg, (e_2) firstArg, (Activity) thirdArg);
                return;
            case 10:
                com.applovin.impl.sdk.a.b_2.g((com.applovin.impl.sdk.a.b_2) thirdArg, (View) secondArg, (List) firstArg);
                return;
            case 11:
                com.applovin.impl.sdk.a.b_2.a((com.applovin.impl.sdk.a.b_2) thirdArg, (String) secondArg, (Runnable) firstArg);
                return;
            case 12:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) thirdArg, (com.applovin.impl.sdk.ad.e_2) secondArg, (Runnable) firstArg);
                return;
            case 13:
                f_2.a((f_2) thirdArg, (com.applovin.impl.sdk.network.h_2) secondArg, (AppLovinPostbackListener) firstArg);
                return;
            case 14:
                com.applovin.impl.sdk.utils.l_2.f((com.applovin.impl.sdk.n_2) thirdArg, (Bitmap) secondArg, (ImageView) firstArg);
                return;
            case 15:
                com.applovin.impl.sdk.utils.l_2.c((String) thirdArg, (com.applovin.impl.sdk.n_2) secondArg, (ImageView) firstArg);
                return;
            case 16:
                com.applovin.impl.sdk.utils.m_2.z((MaxAdReviewListener) thirdArg, (String) secondArg, (MaxAd) firstArg);
                return;
            // Rebuilds the recorder's period-queue tracker from the list being built. The list is
            // copied into the tracker's queue. When the list is not empty, its first entry becomes
            // the playing period and the given period becomes the reading period. A null reading
            // period therefore throws only when the list has entries.
            case 17: {
                PeriodQueue periodQueue = (PeriodQueue) thirdArg;
                ListBuilder listBuilder = (ListBuilder) secondArg;
                PeriodId  readingPeriod  = (PeriodId) firstArg;
                PlaybackAnalytics      analytics = (PlaybackAnalytics) periodQueue.analytics;
                ReadOnlyArrayList     list   = listBuilder.build();
                AnalyticsRecorder      recorder = (AnalyticsRecorder) analytics;
                PlayerControl player = recorder.player;
                Objects.requireNonNull(player);
                PeriodQueueTracker tracker = recorder.queueTracker;
                Objects.requireNonNull(tracker);
                tracker.queue = ReadOnlyList.copyOf(list);
                if (!list.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) list.get(0);
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingPeriod = readingPeriod;
                }
                // Computes the current period only while none is set, so a value already present
                // survives later queue updates.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Runs even for an empty list, so the timelines always follow the player's current
                // timeline.
                tracker.updateTimelines(player.currentTimeline());
                return;
            }
            // Takes the bridge from the holder's second slot, reaches the player core's analytics
            // recorder, and sends event code 1009 with an AnalyticsEvent built with flag 0 at the
            // current period's event time.
            case 18: {
                PairHolder         holder = (PairHolder) thirdArg;
                TrackFormat       format = (TrackFormat) secondArg;
                final ReuseEvaluation evaluation = (ReuseEvaluation) firstArg;
                final PlayerEventBridge   bridge = (PlayerEventBridge) holder.second;
                final int   apiLevel = DeviceInfo.apiLevel;
                Objects.requireNonNull(bridge);
                final PlayerCore playerCore = ((PlayerEventBridge) holder.second).owner;
                final AnalyticsRecorder recorder = (AnalyticsRecorder) playerCore.analytics;
                final EventTime eventTime = recorder.currentPeriodEventTime();

                recorder.sendEvent(eventTime, 1009, new AnalyticsEvent(eventTime, format, evaluation, 0));
                return;
            }
            // Passes the exception to the listener together with the dispatcher's window index and
            // period id, so the listener can tell which period failed.
            case 19: {
                DrmEventDispatcher dispatcher = (DrmEventDispatcher) thirdArg;
                DrmEventListener listener = (DrmEventListener) secondArg;
                Exception exc = (Exception) firstArg;
                listener.onSessionError(dispatcher.windowIndex, dispatcher.periodId, exc);
                return;
            }
            // Hands the load data to the listener with the dispatcher's window index and period
            // id.
            case 20: {
                final SourceEventDispatcher   dispatcher = (SourceEventDispatcher) thirdArg;
                final SourceEventListener listener = (SourceEventListener) secondArg;
                final LoadData       loadData  = (LoadData) firstArg;
                listener.onLoadDataEvent(dispatcher.windowIndex, dispatcher.periodId, loadData);
                return;
            }
            case 21: {
                androidx.fragment.app.SharedChecks.requireNonNull(((DrmRequest) thirdArg).payload);
                int mode = CodecSettings.mode;
                throw null;
            }
            // Sets the handler's label from secondArg. When the message carries a payload, it is
            // stored in the connection state's cache under the message id and the connection is
            // marked dirty. The refresh runs in every case, with or without a payload.
            case 22: {
                ChannelCallback callback = (ChannelCallback) thirdArg;
                String label = (String) secondArg;
                ChannelMessage message = (ChannelMessage) firstArg;
                ChannelHandler handler = (ChannelHandler) callback.link.handler;
                handler.label = label;
                MessagePayload payload = message.payload();
                final ChannelConnection connection = handler.connection;
                if (payload != null) {
                    final ConnectionState state = connection.state;
                    final int id          = message.id();
                    state.cache.entries.put(id, payload);
                    connection.dirty = true;
                }
                connection.refresh();
                return;
            }
            // Only thirdArg and secondArg are read here. Any exception from the write is caught,
            // so a failed write never propagates out of run.
            case 23: {
                ChannelWriter writer = (ChannelWriter) thirdArg;
                byte[]        data     = (byte[]) secondArg;
                Objects.requireNonNull(writer);
                try {
                    writer.output.write(data);
                    return;
                } catch (Exception e) {
                    if (!writer.owner.closed) {
                        Objects.requireNonNull(writer.owner.logger);
                        return;
                    }
                    return;
                }
            }
            // Works like case 18, but reaches the recorder through the dispatcher's video listener
            // and sends code 1017 with flag 1.
            case 24: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) thirdArg;
                TrackFormat       format            = (TrackFormat) secondArg;
                final ReuseEvaluation evaluation             = (ReuseEvaluation) firstArg;
                Objects.requireNonNull(dispatcher);
                final int   apiLevel = DeviceInfo.apiLevel;
                final VideoEventListener listener = dispatcher.listener;
                Objects.requireNonNull(listener);
                final PlayerCore playerCore = ((PlayerEventBridge) listener).owner;
                final AnalyticsRecorder recorder = (AnalyticsRecorder) playerCore.analytics;
                final EventTime eventTime = recorder.currentPeriodEventTime();
                recorder.sendEvent(eventTime, 1017, new AnalyticsEvent(eventTime, format, evaluation, 1));
                return;
            }
            // Calls the callable to obtain a Task and continues it on the given executor with a
            // ResultForwarder that completes the TaskCompletionSource. If the callable itself
            // throws, the source is failed at once with that exception instead.
            case 25: {
                Callable callable = (Callable) thirdArg;
                Executor executor = (Executor) secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) firstArg;
                ExecutorService executorService = TaskHelper.executor;
                try {
                    ((Task) callable.call()).continueWith(executor, new ResultForwarder(1, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 26:
                SessionManager.a((SessionManager) thirdArg, (Context) secondArg, (SessionInfo) firstArg);
                return;
            // Each run creates a new builder, calls prepare before setting the trace on the
            // builder's instance, and then dispatches it with the app state. Cases 28 and default
            // keep the same order for request and gauge entries.
            case 27: {
                MetricsDispatcher       dispatcher         = (MetricsDispatcher) thirdArg;
                TraceEntry         trace         = (TraceEntry) secondArg;
                final AppState appState         = (AppState) firstArg;
                PerfLogger logger = MetricsDispatcher.logger;
                // Checks the dispatcher before any builder is created, so a null dispatcher fails
                // before any record work starts.
                Objects.requireNonNull(dispatcher);
                MetricRecordBuilder   builder       = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setTrace((MetricRecord) builder.instance, trace);
                dispatcher.dispatch(builder, appState);
                return;
            }
            case 28: {
                MetricsDispatcher       dispatcher         = (MetricsDispatcher) thirdArg;
                RequestEntry         request         = (RequestEntry) secondArg;
                final AppState appState         = (AppState) firstArg;
                PerfLogger logger = MetricsDispatcher.logger;
                Objects.requireNonNull(dispatcher);
                MetricRecordBuilder   builder       = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setRequest((MetricRecord) builder.instance, request);
                dispatcher.dispatch(builder, appState);
                return;
            }
            // Reached by every selector outside 0 to 28. For example, a general-constructor
            // instance built with i = 29 treats secondArg as a GaugeEntry.
            default: {
                MetricsDispatcher       dispatcher         = (MetricsDispatcher) thirdArg;
                GaugeEntry         gauge         = (GaugeEntry) secondArg;
                final AppState appState         = (AppState) firstArg;
                PerfLogger logger = MetricsDispatcher.logger;
                Objects.requireNonNull(dispatcher);
                MetricRecordBuilder   builder       = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setGauge((MetricRecord) builder.instance, gauge);
                dispatcher.dispatch(builder, appState);
                return;
            }
        }
    }

    /**
     * Builds action 9 with the field mapping that case 9 reads.
     */
    public DeferredAction(com.applovin.impl.privacy.a.i_2 privacyScreen, e_2 screenState, Activity activity) {
        this.actionId = 9;
        this.secondArg = privacyScreen;
        this.firstArg = screenState;
        this.thirdArg = activity;
    }

    /**
     * Builds action 1. The source items go to firstArg and the list that receives filtered items
     * goes to secondArg, as case 1 expects.
     */
    public DeferredAction(MediaLoader2 loader, ArrayList items, ArrayList collected) {
        this.actionId = 1;
        this.thirdArg = loader;
        this.firstArg = items;
        this.secondArg = collected;
    }
}
