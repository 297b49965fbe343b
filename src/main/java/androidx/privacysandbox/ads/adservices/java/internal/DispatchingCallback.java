/*
 * Implements thirteen interfaces in one immutable object: where a method has several bodies, the
 * int kind fixed at construction picks which one runs, and first and second hold the two captured
 * values that body casts and uses. Each kind must be paired with objects of the types its body
 * casts to, because a mismatch shows up only as a ClassCastException when the callback fires. The
 * bodies build track-selection entry lists for a player, delete gallery media or stored events,
 * parse fetched ad credentials and start the ad SDKs, and record the outcome of a config fetch in
 * shared preferences. Several bodies read or write static fields on other classes, such as
 * MediaActivity.items and the InterstitialController fields, so their effects outlive this object.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;
import app.ads.DeferredAction;
import app.ads.InterstitialController;

import analytics.AnalyticsHub;
import analytics.EventTimeInfo;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.open.CacheHolder;
import app.open.PlacementConfig;

import async.PendingResult;

import banner.BannerAdUnit;
import banner.BannerConfig;
import app.ads2.AdHandler;

import checks.ArgumentChecks;

import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListIterator;
import collect.ValueOrdering;

import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Activity.MediaActivity;
import com.TalvaTro.Room.GalleryDatabase;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.privacy.a.c;
import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.IronSource;

import configstore.ConfigCache;
import configstore.ConfigGetter;
import configstore.FetchHandler;
import configstore.FetchMetadata;

import events.EventForwarder;
import events.ForwardedEvent;

import app.gallery.MediaItemFilter;
import app.gallery.MediaPageFragment;

import guard.GuardedWork;

import health.DropReason;

import interstitial.InterstitialAdUnit;
import interstitial.InterstitialConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import media.MediaViewHolder;

import nativead.NativeAdUnit;
import nativead.NativeConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifTextureView;
import pl.droidsonroids.gif.e_2;

import player.PlaybackState;
import player.PlayerCore;
import player.PlayerListener;
import player.StreamFormat;

import remoteconfig.RemoteConfig;
import remoteconfig.ThrottledException;

import selection.SelectionArray;
import selection.SelectionManager;
import selection.SelectorParameters;
import selection.TextTrackEntry;
import selection.TrackInfoFactory;
import selection.VideoTrackEntry;

import sizing.CapacityMath;

import source.FormatGroup;

import storage.SqlEventStore;

import transport.UploadRunner;

import util.DialogClickListener;
import util.FlagList;
import util.ListenerEvent;
import util.Platform;

/**
 * Shared callback whose behaviour is picked by {@code kind}; {@code first} and {@code second}
 * hold the values the chosen body works on.
 */
public final class DispatchingCallback implements CallbackToFutureAdapter.Resolver, OnSuccessListener, MediaViewHolder,
        p_2.a_2, p_2.b_2, d.a_2, c.a_2, GuardedWork, DialogClickListener, ListenerEvent, TrackInfoFactory,
        EventForwarder, Continuation {
    /**
     * Picks the body in the methods that switch on it: 26 in createTrackInfos, 2 in onRun, 14 in
     * execute and 4 to 24 in the one-argument invoke; any other value falls to that method's
     * default body.
     */
    public final int kind;
    /**
     * First captured value, cast by each body to the type it needs; methods that do not switch on
     * kind always read it the same way.
     */
    public final Object first;
    /**
     * Second captured value; its type depends on kind, for example the language string for text
     * tracks but the per-renderer support array for video tracks.
     */
    public final Object second;

    /**
     * Stores the three values without checking them, so a wrong pairing of kind and argument types
     * is only detected later, when a body casts first or second.
     */
    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds one selection entry per format in the group, in format order, and returns them as a
     * frozen list; supports must have at least group.length elements, since it is indexed by
     * format.
     */
    @Override
    public final ArrayFrozenList createTrackInfos(int rendererIndex, FormatGroup group, int[] supports) {
        // Kind 26 builds text-track entries tagged with the language in second; every other kind
        // builds video-track entries using the renderer supports in second.
        switch (kind) {
            case 26:
                {
                    SelectorParameters parameters = (SelectorParameters) first;
                    String language = (String) second;
                    ValueOrdering ordering = SelectionManager.formatOrdering;
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    // The buffer starts with room for four entries and is grown only when the next
                    // entry would not fit.
                    ArgumentChecks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int support = supports[index];
                        TextTrackEntry entry = new TextTrackEntry(rendererIndex, group, index, parameters, support,
                                language);
                        int newCount = count + 1;
                        // Grows the array before writing once count reaches its length, so five
                        // formats cause one copy when the fifth entry arrives.
                        if (items.length < newCount) {
                            items = Arrays.copyOf(items, CapacityMath.grow(items.length, newCount));
                        }
                        items[count] = entry;
                        index++;
                        count = newCount;
                    }
                    // Only the first count slots are filled; the list is built from that count, so
                    // slots beyond it are never read.
                    return FrozenList.ofArray(count, items);
                }
            default:
                {
                    // Video path: first finds a pixel limit from the viewport, then marks each
                    // format as within or outside that limit.
                    SelectorParameters parameters = (SelectorParameters) first;
                    int[] rendererSupports = (int[]) second;
                    ValueOrdering ordering = SelectionManager.formatOrdering;
                    // Support flags for the whole renderer at this index, passed unchanged into
                    // every video entry.
                    int rendererSupport = rendererSupports[rendererIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // The limit is computed only when both viewport sides are set;
                    // Integer.MAX_VALUE in either side means no viewport, and then every format
                    // counts as within it.
                    if (viewportWidth != Integer.MAX_VALUE
                            && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        // Smallest pixel count among formats that still fill about 98% of the viewport
                        for (int index = 0; index < group.length; index++) {
                            StreamFormat format = group.formats[index];
                            int width = format.width;
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int viewHeight;
                                    int viewWidth;
                                    // When the viewport may rotate and the format's orientation
                                    // differs from it, the viewport sides are swapped. Example:
                                    // format 640x480 with viewport 1080x1920 uses a 1920x1080
                                    // view.
                                    if (parameters.viewportOrientationMayChange
                                            && (width > height) != (viewportWidth > viewportHeight)) {
                                        viewHeight = viewportWidth;
                                        viewWidth = viewportHeight;
                                    } else {
                                        viewWidth = viewportWidth;
                                        viewHeight = viewportHeight;
                                    }
                                    int widthTimesViewHeight = width * viewHeight;
                                    int heightTimesViewWidth = height * viewWidth;
                                    Point point;
                                    // Compares cross products to find the largest box with the
                                    // format's aspect ratio that fits the view. Example: 640x480
                                    // in 1920x1080 gives 691,200 against 921,600, so the else
                                    // branch runs and the width becomes ceil(691,200 / 480) =
                                    // 1440, giving a 1440x1080 box.
                                    if (widthTimesViewHeight >= heightTimesViewWidth) {
                                        int sdkInt = Platform.sdkInt;
                                        // Adding width - 1 before dividing rounds up, so the
                                        // fitted side is never one pixel short of the true ratio.
                                        int fittedHeight = (heightTimesViewWidth + width - 1) / width;
                                        point = new Point(viewWidth, fittedHeight);
                                    } else {
                                        int sdkInt = Platform.sdkInt;
                                        int fittedWidth = (widthTimesViewHeight + height - 1) / height;
                                        point = new Point(fittedWidth, viewHeight);
                                    }
                                    int formatWidth = format.width;
                                    int pixels = formatWidth * height;
                                    // A format qualifies when both sides reach 98 percent of the
                                    // fitted box, truncated. Example: a 1920x1080 box needs at
                                    // least 1881x1058, so 1280x720 fails while 1920x1080 qualifies
                                    // and sets the limit to 2,073,600 pixels.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                            && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    ArgumentChecks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int pixelCount = group.formats[index].pixelCount();
                        // With a limit in place, a format counts as within the viewport only if
                        // its pixel count is known, meaning not -1, and no larger than the
                        // smallest qualifying format. With no viewport, or with no qualifying
                        // format, every format counts as within it.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE
                                || pixelCount != -1 && pixelCount <= maxPixels;
                        int support = supports[index];
                        VideoTrackEntry entry = new VideoTrackEntry(rendererIndex, group, index, parameters, support,
                                rendererSupport, withinViewport);
                        int newCount = count + 1;
                        if (items.length < newCount) {
                            items = Arrays.copyOf(items, CapacityMath.grow(items.length, newCount));
                        }
                        items[count] = entry;
                        index++;
                        count = newCount;
                    }
                    return FrozenList.ofArray(count, items);
                }
        }
    }

    /**
     * Hands the pending result in first, the value in second and the completer to a static helper
     * and returns that helper's result, which the futures adapter uses as the future's debug
     * label.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((PendingResult) first, second, completer);
    }

    /**
     * Kind 2 removes media from a gallery album and closes the album screen once nothing shown is
     * left; every other kind sets a GIF source on a page fragment.
     */
    @Override
    public final void onRun() {
        switch (kind) {
            case 2:
                {
                    MediaActivity activity = (MediaActivity) first;
                    ArrayList removed = (ArrayList) second;
                    ArrayList items = MediaActivity.items;
                    // The shared static list is updated before the count below, so the emptiness
                    // check already reflects the removal; removeAll drops every element equal to
                    // one in removed.
                    MediaActivity.items.removeAll(removed);
                    GalleryDatabase.getInstance(activity.getApplicationContext()).mediaDao().deleteMedia(removed);
                    // Counts the remaining items that pass filter 2; only a count of zero deletes
                    // the album record and finishes the activity.
                    if (MediaActivity.items.stream().filter(new MediaItemFilter(2)).count() == 0L) {
                        try {
                            GalleryDatabase.getInstance(activity.getApplicationContext()).albumDao()
                                    .deleteAlbum(activity.album);
                        } catch (Exception e) {}
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    // Default body: first is the page fragment and second the GIF input source to
                    // show in its texture view.
                    MediaPageFragment fragment = (MediaPageFragment) first;
                    e_2 inputSource = (e_2) second;
                    ((GifTextureView) fragment.binding.gifView).setInputSource(inputSource);
                    return;
                }
        }
    }

    /**
     * Copies, for each flag in the list and in list order, the event time the hub keeps under that
     * flag into a new sparse array sized to the flag count; a flag with no stored time gets a null
     * value.
     */
    @Override
    public final void bindSparseRequest(Object o, FlagList flags) {
        AnalyticsHub hub = (AnalyticsHub) first;
        // The first argument must not be null; it is checked before any copying starts.
        androidx.fragment.app.SharedChecks.requireNonNull(o);
        SparseArray eventTimes = hub.eventTimes;
        SparseArray array = new SparseArray<>(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int flag = flags.get(index);
            EventTimeInfo eventTime = (EventTimeInfo) eventTimes.get(flag);
            array.append(flag, eventTime);
        }
        throw null;
    }

    /**
     * Sends each event to the forwarder in first and then to the one in second; if the first
     * throws, the second never receives the event.
     */
    @Override
    public final void forwardEvent(ForwardedEvent event) {
        EventForwarder firstForwarder = (EventForwarder) first;
        EventForwarder secondForwarder = (EventForwarder) second;
        firstForwarder.forwardEvent(event);
        secondForwarder.forwardEvent(event);
    }

    /**
     * Kind 14 deletes uploaded events from the store; every other kind records dropped-event
     * counts. Both bodies return null as their result.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            case 14:
                {
                    UploadRunner runner = (UploadRunner) first;
                    Iterable events = (Iterable) second;
                    SqlEventStore store = (SqlEventStore) runner.eventStore;
                    // An empty iterable skips the database entirely, so no statement is compiled
                    // or run.
                    if (events.iterator().hasNext()) {
                        // Builds one DELETE statement covering every id in events, so all of them
                        // are removed by a single execute call.
                        String s = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(events);
                        store.getDatabase().compileStatement(s).execute();
                    }
                    return null;
                }
            default:
                {
                    UploadRunner runner = (UploadRunner) first;
                    Map droppedCounts = (Map) second;
                    // Each map entry gives a key and an Integer count; the value is cast to
                    // Integer, so any other value type fails with a ClassCastException partway
                    // through the loop, after earlier entries are already recorded.
                    for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        // Every count in this map is recorded under the same drop reason; only the
                        // key differs between entries.
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((SqlEventStore) runner.healthRecorder).recordDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    /**
     * Passes the object in first, the value in second, the listener argument and the flags
     * unchanged to a static helper.
     */
    @Override
    public final void invoke(Object o, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2) first, (an) second,
                (com.applovin.exoplayer2.a.b_2) o, flags);
    }

    /**
     * Passes first, second and the clicked adapter and cell unchanged to a static helper.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
            com.applovin.impl.mediation.debugger.ui.d.c cell) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) first,
                (n_2) second, adapter, cell);
    }

    /**
     * Passes the two captured values and the flow result unchanged to a static helper.
     */
    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        c.e((c) first, (c.a_2) second, result);
    }

    /**
     * Runs after a successful remote config fetch: reads the ads_credentials JSON, builds the unit
     * lists and configs for interstitial, banner, native and app-open ads, starts the ad SDKs, and
     * creates each ad manager only if it does not exist yet.
     */
    @Override
    public final void onSuccess(Object o) {
        AlbumActivity activity = (AlbumActivity) first;
        RemoteConfig remoteConfig = (RemoteConfig) second;
        InterstitialController.testDeviceIds = Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"});
        ConfigGetter getter = remoteConfig.getHandler;
        ConfigCache activeCache = getter.activeCache;
        // Looks up the key in the active cache first and tells the getter's listeners about it
        // when found; if not found it falls back to the defaults cache, and then to an empty
        // string with a warning.
        String credentials = ConfigGetter.readString(activeCache, "ads_credentials");
        if (credentials != null) {
            getter.notifyListeners(ConfigGetter.readContainer(activeCache), "ads_credentials");
        } else {
            credentials = ConfigGetter.readString(getter.defaultsCache, "ads_credentials");
            if (credentials == null) {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                        "ads_credentials"));
                // An empty string makes the JSONObject constructor below throw, so the outer catch
                // logs it, every unit list stays empty, ironAppId stays null, and the SDKs are
                // still started.
                credentials = "";
            }
        }
        // Reset before the credentials are parsed, and it is what the test-device check after
        // MobileAds.initialize reads.
        InterstitialController.enabled = false;
        InterstitialController.currentActivity = activity;
        ArrayList interstitialUnits = new ArrayList<>();
        ArrayList bannerUnits = new ArrayList<>();
        ArrayList nativeUnits = new ArrayList<>();
        ArrayList appOpenUnits = new ArrayList<>();
        InterstitialConfig interstitialConfig = new InterstitialConfig();
        BannerConfig bannerConfig = new BannerConfig();
        NativeConfig nativeConfig = new NativeConfig();
        CacheHolder cacheHolder = new CacheHolder();
        Log.e("jhd_appo", "------is first visit------"
                + (activity.getSharedPreferences("dorvoto", Context.MODE_PRIVATE).getInt("app_visit", 0) == 1));
        String ironAppId = null;
        // Each ad section has its own try block, so a missing key in one section stops only that
        // section; units already added and fields already set stay, and fields after the failing
        // key keep their initial values.
        try {
            JSONObject credentialsJson = new JSONObject(credentials);
            try {
                ironAppId = credentialsJson.getString("iron_appid");
            } catch (Exception e) {
                Log.e("jhd_appo", "------e------" + e.getLocalizedMessage());
            }
            try {
                JSONObject interstitialJson = credentialsJson.getJSONObject("interstitial");
                JSONArray adUnits = interstitialJson.getJSONArray("adunits");
                for (int index = 0; index < adUnits.length(); index++) {
                    JSONObject unitJson = adUnits.getJSONObject(index);
                    InterstitialAdUnit unit = new InterstitialAdUnit();
                    unit.id = unitJson.getString("id");
                    unit.provider = unitJson.getInt("provider");
                    // The JSON field slab is stored as the unit's rank.
                    unit.rank = unitJson.getInt("slab");
                    unit.showLimit = unitJson.getInt("placementCap");
                    unit.visitThreshold = unitJson.getInt("restrictVisit");
                    interstitialUnits.add(unit);
                }
                interstitialConfig.restDuration = interstitialJson.getInt("rest_duration");
                interstitialConfig.preDelay = interstitialJson.getInt("pre_delay");
                interstitialConfig.firstTypeEnabled = interstitialJson.getBoolean("show_forword");
                interstitialConfig.secondTypeEnabled = interstitialJson.getBoolean("show_backpress");
                interstitialConfig.sequential = interstitialJson.getBoolean("load_sbs");
                interstitialConfig.mode = interstitialJson.getInt("frequency_type");
                interstitialConfig.minActions = interstitialJson.getInt("frequency_click");
                // The two frequency delays arrive in seconds and are stored in milliseconds; for
                // example 30 becomes 30,000. Multiplying by a long keeps the product from
                // overflowing int.
                interstitialConfig.firstDelay = 1000L * interstitialJson.getInt("frequency_seconds0");
                interstitialConfig.repeatDelay = 1000L * interstitialJson.getInt("frequency_seconds1");
                interstitialConfig.formatCap = interstitialJson.getInt("adFormatCap");
            } catch (Exception e) {
                Log.e("jhd_appo", "------e------" + e.getLocalizedMessage());
            }
            try {
                JSONObject bannerJson = credentialsJson.getJSONObject("banner");
                JSONArray adUnits = bannerJson.getJSONArray("adunits");
                for (int index = 0; index < adUnits.length(); index++) {
                    JSONObject unitJson = adUnits.getJSONObject(index);
                    BannerAdUnit unit = new BannerAdUnit();
                    unit.adUnitId = unitJson.getString("id");
                    unit.network = unitJson.getInt("provider");
                    unit.index = unitJson.getInt("slab");
                    unit.format = unitJson.getInt("type");
                    // Colours are optional; the first missing one leaves the rest unset
                    try {
                        unit.bgColor = unitJson.getString("bg_color").isEmpty() ? null
                                : unitJson.getString("bg_color");
                        unit.txtColor = unitJson.getString("txt_color").isEmpty() ? null
                                : unitJson.getString("txt_color");
                        unit.txt2Color = unitJson.getString("txt2_color").isEmpty() ? null
                                : unitJson.getString("txt2_color");
                        unit.btnColor = unitJson.getString("btn_color").isEmpty() ? null
                                : unitJson.getString("btn_color");
                        unit.btnTxtColor = unitJson.getString("btn_txt_color").isEmpty() ? null
                                : unitJson.getString("btn_txt_color");
                    } catch (Exception e) {}
                    bannerUnits.add(unit);
                }
                bannerConfig.replaceExisting = bannerJson.getBoolean("reinflate_onresume");
            } catch (Exception e) {
                Log.e("jhd_appo", "------e------" + e.getLocalizedMessage());
            }
            try {
                JSONObject nativeJson = credentialsJson.getJSONObject("native");
                JSONArray adUnits = nativeJson.getJSONArray("adunits");
                for (int index = 0; index < adUnits.length(); index++) {
                    JSONObject unitJson = adUnits.getJSONObject(index);
                    NativeAdUnit unit = new NativeAdUnit();
                    unit.adUnitId = unitJson.getString("id");
                    unit.network = unitJson.getInt("provider");
                    unit.index = unitJson.getInt("slab");
                    // Colours are optional; the first missing one leaves the rest unset
                    try {
                        unit.bgColor = unitJson.getString("bg_color").isEmpty() ? null
                                : unitJson.getString("bg_color");
                        unit.txtColor = unitJson.getString("txt_color").isEmpty() ? null
                                : unitJson.getString("txt_color");
                        unit.txt2Color = unitJson.getString("txt2_color").isEmpty() ? null
                                : unitJson.getString("txt2_color");
                        unit.btnColor = unitJson.getString("btn_color").isEmpty() ? null
                                : unitJson.getString("btn_color");
                        unit.btnTxtColor = unitJson.getString("btn_txt_color").isEmpty() ? null
                                : unitJson.getString("btn_txt_color");
                    } catch (Exception e) {}
                    nativeUnits.add(unit);
                }
                nativeConfig.preloadNext = nativeJson.getBoolean("reload_on_inflate");
                nativeConfig.replaceExisting = nativeJson.getBoolean("reinflate_onresume");
            } catch (Exception e) {
                Log.e("jhd_appo", "------e------" + e.getLocalizedMessage());
            }
            try {
                JSONObject appOpenJson = credentialsJson.getJSONObject("appopen");
                JSONArray adUnits = appOpenJson.getJSONArray("adunits");
                for (int index = 0; index < adUnits.length(); index++) {
                    JSONObject unitJson = adUnits.getJSONObject(index);
                    PlacementConfig unit = new PlacementConfig();
                    unit.adUnitId = unitJson.getString("id");
                    unit.provider = unitJson.getInt("provider");
                    // The slab value is read but not stored; a unit without it still throws here
                    // and ends the app-open section.
                    unitJson.getInt("slab");
                    unit.frequencyCap = unitJson.getInt("placementCap");
                    unit.appVisitCap = unitJson.getInt("restrictVisit");
                    appOpenUnits.add(unit);
                }
                int preDelay = appOpenJson.getInt("pre_delay");
                cacheHolder.preDelay = preDelay;
                cacheHolder.enabled = appOpenJson.getBoolean("load_sbs");
                cacheHolder.retries = appOpenJson.getInt("adFormatCap");
            } catch (Exception e) {
                Log.e("dorvoto_appopen", "------e------" + e.getLocalizedMessage());
            }
        } catch (JSONException e) {
            Log.e("dorvoto_appopen", "------e------" + e.getLocalizedMessage());
            e.printStackTrace();
        }
        // The SDKs are started after parsing, whether or not parsing succeeded.
        MobileAds.initialize(activity);
        if (InterstitialController.enabled && InterstitialController.testDeviceIds.size() != 0) {
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder().setTestDeviceIds(InterstitialController.testDeviceIds).build());
        }
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity);
        AudienceNetworkAds.initialize(activity);
        // ironAppId is the value read from iron_appid, or null when that key or the whole JSON
        // failed to parse.
        IronSource.init(activity, ironAppId, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        Log.e("dorvoto_interstitial", "------init complete------");
        // Each manager is created only while its static field is null, so a second successful
        // fetch does not replace managers that already exist.
        if (InterstitialController.interstitialManager == null) {
            // Interstitial setup runs on the main thread after pre_delay milliseconds, using the
            // parsed config and units, or the config's initial values when parsing failed.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new androidx.browser.trusted.DeferredStep(2, interstitialConfig, interstitialUnits),
                    interstitialConfig.preDelay);
        }
        if (InterstitialController.bannerAd == null) {
            (InterstitialController.bannerAd = new AdHandler(activity, bannerConfig, bannerUnits))
                    .requestBanners();
        }
        if (InterstitialController.nativeAd == null) {
            (InterstitialController.nativeAd = new AdHandler(activity, nativeConfig, nativeUnits))
                    .requestNatives();
        }
        if (InterstitialController.appOpenManager == null) {
            // App-open setup is posted to the main thread in the same way, delayed by the app-open
            // pre_delay stored in the cache holder.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DeferredAction(activity, cacheHolder, appOpenUnits, 0), cacheHolder.preDelay);
        }
        // Set last, after all SDK start calls and manager setups have been made or posted.
        AlbumActivity.firebaseFetched = true;
    }

    /**
     * Records how a config fetch ended and returns the same task, so the next step in the chain
     * receives the original result or failure.
     */
    @Override
    public final Object then(Task task) {
        FetchHandler handler = (FetchHandler) first;
        Date fetchTime = (Date) second;
        int[] backoffMinutes = FetchHandler.BACKOFF_MINUTES;
        if (task.isSuccessful()) {
            FetchMetadata metadata = handler.metadata;
            // Each preference write happens while holding the metadata lock, so it cannot
            // interleave with other code that takes the same lock.
            synchronized (metadata.lock) {
                // Success stores status -1 and the fetch time in milliseconds since the epoch,
                // taken from the Date in second.
                metadata.preferences.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception leaves the stored status unchanged; a throttled
            // failure stores 2 and any other failure stores 1.
            if (exception != null) {
                if (exception instanceof ThrottledException) {
                    FetchMetadata metadata = handler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    FetchMetadata metadata = handler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Kinds 4 to 11 pass first, second and the listener argument to a static helper chosen by
     * kind; kind 16 reports changed tracks to a player listener.
     */
    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 4:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) first, (an.a_2) second,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) first, (ak) second,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2) first, (ac_2) second,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 8:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) first,
                        (com.applovin.exoplayer2.g.a_2) second, (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) first, (am) second,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 10:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2) first, (o_2) second,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 11:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) first,
                        (com.applovin.exoplayer2.h.m_2) second, (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 16:
                {
                    // Kind 16: first holds the playback state, second the current track
                    // selections, and the argument is the listener to notify.
                    PlaybackState playbackState = (PlaybackState) first;
                    SelectionArray selections = (SelectionArray) second;
                    PlayerListener listener = (PlayerListener) o;
                    int staticFlags = PlayerCore.staticFlags;
                    // Gives the listener the state's track groups together with the selections
                    // captured when this callback was created.
                    listener.onTracksChanged(playbackState.trackGroups, selections);
                    return;
                }
            case 17:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 18:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 19:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 21:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 22:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 23:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            case 24:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
            default:
                androidx.fragment.app.SharedChecks.requireNonNull(o);
                throw null;
        }
    }
}
