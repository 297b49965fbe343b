package app.ads2

import app.ads.InterstitialController as DorvoTo
import app.ads2.SortComparator as AdConfigComparator
import banner.BannerAdUnit as AdUnitConfig
import banner.BannerConfig as BannerSettings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import audio.AudioStage
import audio.SilenceStage
import audio.SpeedStage

import bitmap.BitmapResourceFactory
import bitmap.MarkableInputStream

import buffers.BufferInputStream
import buffers.BufferUtils
import buffers.WrappedInputStream

import cache.Storage

import checks.Assertions

import com.TalvaTro.Activity.AlbumActivity
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.n_2
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.lj
import com.google.android.gms.internal.ads.q8_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource

import crashcore.CrashController
import crashcore.InstallationIdProvider
import crashcore.ResourceLookup
import crashcore.TaskUtils

import databinding.NativeAdmobBinding
import databinding.NativeBannerFbBinding

import drawables.GifImageDrawable

import encoders.EncodingException
import encoders.FallbackEncoder
import encoders.ObjectEncoder

import encoding.StreamEncoder

import extract.ExtractorFactory
import extract.InputSource
import extract.OutputSink
import extract.SampleSink
import extract.StreamExtractor
import extract.StreamInput

import format.FormatBuilder
import format.MediaFormat

import images.DecodeOptions
import images.HeaderParser

import installations.AuthToken
import installations.TokenStatus

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import javax.net.ssl.HttpsURLConnection

import logfile.ChunkReader
import logfile.ChunkStream

import logging.CrashLog

import lookup.Computation

import media.ByteData
import media.Platform
import media.TimestampClock

import model.BuildIdInfo
import model.FrameList
import model.SignalInfo
import model.ThreadInfo

import nativead.NativeAdUnit as NativeAdConfig
import nativead.NativeAdItem
import nativead.NativeConfig as NativeSettings

import org.json.JSONObject

import parsing.PayloadReader
import parsing.TrackIds

import pool.BitmapCache
import pool.ByteArrayPool

import preconditions.Checks

import ranges.ArgumentRange

import report.LogBatch

import res.LoadedResource
import res.StringSizes

import scheduling.DelayConfig

import settings.AppSettings
import settings.SettingsRequest

import shared.HttpResponse
import shared.ResourceConverter

import source.UnsupportedStreamException

import types.Classifier

import upstream.DataReader

import work.Spec
import work.SpecHandle
import work.SpecSnapshot
import com.TalvaTro.R

/**
 * Each implemented interface belongs to one role: getRoot serves ViewBinding, convert serves
 * ResourceConverter, initialize and consume serve PayloadReader, then receives AppSettings as a
 * SuccessContinuation, and readChunk serves ChunkReader. When a caller invokes one of these, the
 * slots must be laid out for the matching role.
 */
class AdHandler : ViewBinding, ResourceConverter, PayloadReader, SuccessContinuation<Any?, Void>, ChunkReader {
    /**
     * Selects which role this instance plays; the ad callbacks branch on it, treating 0 as the
     * banner handler and logging any other value as native. Values set by the dedicated
     * constructors: 0 banners, 1 natives, 4 and 5 image sources, 8 audio stages, 9 sample writer,
     * 10 extractor chooser, 11 spec snapshot, 12 line reader, 16 platform detection, 22 GET
     * request, 23 settings response, 27, 28 and 29 holders.
     */
    @JvmField
    var type: Int = 0
    /**
     * First untyped slot, for example the activity for ads, the base URL for requests, the reader
     * for line reading or the MediaFormat for sample writing. Being a public field, it lets
     * callers fill builder-style instances directly before calling a build method.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, for example the list of ad items, the query map, the pending-line queue, the
     * TimestampClock after initialize, or the StreamExtractor chosen by prepareExtractor.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot, for example the banner or native settings, the header map, the CrashLog logger,
     * the peeked line, the SampleSink after initialize, or the current StreamInput.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so the build methods below throw IllegalStateException until
     * their required slots have been assigned through the public fields.
     */
    constructor(type: Int) {
        this.type = type
    }

    // Type 2 is PreviewActivity's view binding: the toolbar background and the pager.
    val toolbarBackground: Any? get() = secondary
    val viewPager: Any? get() = tertiary

    /**
     * The slots are filled in a different order here: `first` goes to `tertiary`, `second` to
     * `primary` and `serializable` to `secondary`. Callers must use this layout and not the one of
     * the three-object constructor below.
     */
    constructor(first: Any?, second: Any?, serializable: Serializable?, type: Int) {
        this.type = type
        tertiary = first
        primary = second
        secondary = serializable
    }

    /**
     * Generic layout: first, second and third go to primary, secondary and tertiary in that order.
     * Roles without a dedicated constructor, such as the ByteBuffer image source read when type is
     * 3, are built with this form and must put values where their methods read them.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Type 28: a Classifier in primary, its argument list in secondary and an optional outer
     * handler in tertiary, so such instances can link to one another through tertiary.
     */
    constructor(classifier: Classifier, arguments: List<*>, outer: AdHandler?) {
        type = 28
        primary = classifier
        secondary = arguments
        tertiary = outer
    }

    /**
     * Type 23, the settings-response handler read by parseSettings: primary is the request URL
     * used in log messages, secondary the factory, tertiary the shared CrashLog instance. The null
     * check runs before any slot is filled, so a null URL ends construction with
     * IllegalArgumentException.
     */
    constructor(url: String?, factory: lj?, flags: Int) {
        val logger = CrashLog.instance
        type = 23
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        tertiary = logger
        secondary = factory
        primary = url
    }

    /**
     * Type 27: stores the range, the candidate methods and one chosen method as given.
     */
    constructor(argumentRange: ArgumentRange, methods: Array<Method>?, method: Method?) {
        type = 27
        primary = argumentRange
        secondary = methods
        tertiary = method
    }

    /**
     * Type 0, the banner handler: primary is the activity, secondary the BannerAdItem list,
     * tertiary the banner settings read by loadBanner. Items are created in sorted order, and
     * loadBanner and requestBanners walk them in that order.
     */
    constructor(activity: AlbumActivity?, settings: BannerSettings?, list: ArrayList<AdUnitConfig>) {
        type = 0
        secondary = ArrayList<BannerAdItem>()
        primary = activity
        tertiary = settings
        // Sorts the caller's list in place with SortComparator(0), so the caller also sees the
        // reordered list.
        Collections.sort(list, AdConfigComparator(0))
        for (config in list) {
            (secondary as ArrayList<BannerAdItem>).add(BannerAdItem(activity, config))
        }
    }

    /**
     * Type 1, the native handler, laid out like the banner handler but holding NativeAdItem
     * entries sorted with SortComparator(2), and NativeSettings in tertiary for inflateAds.
     */
    constructor(activity: AlbumActivity?, settings: NativeSettings?, list: ArrayList<NativeAdConfig>) {
        type = 1
        secondary = ArrayList<NativeAdItem>()
        primary = activity
        tertiary = settings
        Collections.sort(list, AdConfigComparator(2))
        for (config in list) {
            (secondary as ArrayList<NativeAdItem>).add(NativeAdItem(activity, config))
        }
    }

    /**
     * Type 29: storage and computation in the first two slots, plus a ConcurrentHashMap in
     * tertiary that supports concurrent reads and writes without outside locking.
     */
    constructor(storage: Storage?, computation: Computation?) {
        type = 29
        primary = storage
        secondary = computation
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Type 22, the GET request sent by executeGet: primary is the base URL, secondary the query
     * parameters, and tertiary starts as an empty header map that putHeader and
     * addCrashlyticsHeaders fill before the request is sent.
     */
    constructor(url: String?, queryParams: HashMap<*, *>?) {
        type = 22
        primary = url
        secondary = queryParams
        tertiary = HashMap<String, String>()
    }

    /**
     * Type 11: keeps the spec in secondary and the handle in tertiary, and builds a SpecSnapshot
     * in primary from the twelve spec fields as they are at construction time.
     */
    constructor(spec: Spec, handle: SpecHandle?) {
        type = 11
        secondary = spec
        tertiary = handle
        primary = SpecSnapshot(
            spec.id, spec.name, spec.start, spec.end, spec.lower, spec.upper,
            spec.step, spec.fallback, spec.unit, spec.category, spec.flags, spec.extras
        )
    }

    /**
     * Type 9, the sample writer: primary starts as a MediaFormat carrying only the given MIME
     * type; consume replaces it whenever the timestamp offset changes.
     */
    constructor(mimeType: String?) {
        type = 9
        val builder = FormatBuilder()
        builder.mimeType = mimeType
        primary = MediaFormat(builder)
    }

    /**
     * Type 10, the extractor chooser: prepareExtractor asks this factory for candidates, then
     * keeps the chosen extractor in secondary and the current input in tertiary.
     */
    constructor(factory: ExtractorFactory?) {
        type = 10
        primary = factory
    }

    /**
     * Passes flags 0 to the three-argument URL constructor, giving the same type 23 handler.
     */
    constructor(url: String?, factory: lj?) : this(url, factory, 0)

    constructor(q8: q8_2, flags: Int) : this(q8)

    /**
     * Type 16: detects the development platform at construction. primary ends as "Unity" with the
     * editor version string in secondary, as "Flutter" with a null secondary, or as null with
     * secondary null when neither marker is found. q8.b is used as the Context for both checks,
     * and q8 itself stays in tertiary.
     */
    constructor(q8: q8_2) {
        type = 16
        tertiary = q8
        // Unity builds ship a unity_version string resource
        val versionId = ResourceLookup.getResourceId(
            q8.b as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        // A resource id of 0 counts as absent. The Flutter probe runs only in that case, so Unity
        // is reported when both markers exist.
        if (versionId != 0) {
            primary = "Unity"
            secondary = (q8.b as Context).resources.getString(versionId)
            val message = "Unity Editor version is: " + (secondary as String)
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // Flutter builds ship the NOTICES asset
            val isFlutter: Boolean
            if ((q8.b as Context).assets != null) {
                // Opening the asset only probes for its presence: the stream is closed at once,
                // and any IOException, including the asset not existing, counts as not found.
                isFlutter = try {
                    val stream: InputStream? = (q8.b as Context).assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    true
                } catch (e: IOException) {
                    false
                }
            } else {
                isFlutter = false
            }
            if (isFlutter) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Appends a fresh SilenceStage and SpeedStage after the given stages.
     */
    constructor(stages: Array<AudioStage?>) : this(stages, SilenceStage(), SpeedStage())

    /**
     * Type 8: primary is a new array holding the given stages followed by the silence and speed
     * stages, which are also kept in secondary and tertiary for direct access. For 3 input stages
     * the array has 5 entries: indices 0 to 2 copy the input, 3 is silence and 4 is speed.
     */
    constructor(stages: Array<AudioStage?>, silence: SilenceStage?, speed: SpeedStage?) {
        type = 8
        val all = arrayOfNulls<AudioStage>(stages.size + 2)
        primary = all
        System.arraycopy(stages, 0, all, 0, stages.size)
        secondary = silence
        tertiary = speed
        all[stages.size] = silence
        all[stages.size + 1] = speed
    }

    /**
     * Type 4, the stream image source: pool and list pass through Checks.checkNotNull before being
     * stored. primary holds an n_2 built from the source and pool, and decodeBitmap and
     * getImageType read its b as a MarkableInputStream; the pool sits in secondary and the parser
     * list in tertiary.
     */
    constructor(pool: ByteArrayPool?, source: WrappedInputStream?, list: List<*>?) {
        type = 4
        Checks.checkNotNull(pool)
        secondary = pool
        Checks.checkNotNull(list)
        tertiary = list
        primary = n_2(source, pool)
    }

    /**
     * Type 5, the file-descriptor image source, with the slots ordered differently from type 4:
     * pool in primary, parser list in secondary and an n_2 built from the descriptor in tertiary.
     * decodeBitmap and getImageType read this layout in their final branch, which also takes any
     * type other than 3 and 4.
     */
    constructor(descriptor: ParcelFileDescriptor?, list: List<*>?, pool: ByteArrayPool?) {
        type = 5
        Checks.checkNotNull(pool)
        primary = pool
        Checks.checkNotNull(list)
        secondary = list
        tertiary = n_2(descriptor)
    }

    /**
     * Type 12, the line reader: secondary is a queue of lines handed out before more are read, and
     * primary is the reader; tertiary holds the peeked line and starts null.
     */
    constructor(pending: ArrayDeque<*>?, reader: BufferedReader?) {
        type = 12
        secondary = pending
        primary = reader
    }

    companion object {
        @JvmStatic
        fun addCrashlyticsHeaders(l: AdHandler?, d: SettingsRequest) {
            putHeader(l, "X-CRASHLYTICS-GOOGLE-APP-ID", d.googleAppId)
            putHeader(l, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(l, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.4.3")
            putHeader(l, "Accept", "application/json")
            putHeader(l, "X-CRASHLYTICS-DEVICE-MODEL", d.deviceModel)
            putHeader(l, "X-CRASHLYTICS-OS-BUILD-VERSION", d.osBuildVersion)
            putHeader(l, "X-CRASHLYTICS-OS-DISPLAY-VERSION", d.osDisplayVersion)
            putHeader(
                l,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (d.installationIdProvider as InstallationIdProvider).fetchId().installId
            )
        }

        @JvmStatic
        fun putHeader(handler: AdHandler?, name: String, value: String?) {
            // A null value returns without touching `handler`. A non-null value needs `handler` to be
            // a type 22 handler, because a null `handler` throws and the header map lives in `tertiary`.
            if (value != null) {
                (handler!!.tertiary as MutableMap<String, String>)[name] = value
            }
        }

        /**
         * Appends the map to url as a query string, in the map's iteration order. Keys are added
         * as they are, values are URL-encoded as UTF-8, and a null value gives an empty value.
         * Example, with the map iterating k then n, {k: "v w", n: null}: url "a" gives
         * "a?k=v+w&n=", and url "a?x=1" gives "a?x=1&k=v+w&n=".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, map: Map<String, String?>): String {
            var url = url
            val builder = StringBuilder()
            val it: Iterator<Map.Entry<String, String?>> = map.entries.iterator()
            // The first pair is written before the loop so that only later pairs get a leading
            // '&'.
            val next: Map.Entry<String, String?> = it.next()
            builder.append(next.key)
            builder.append("=")
            builder.append(
                if (next.value != null) URLEncoder.encode(
                    next.value,
                    "UTF-8"
                ) else ""
            )
            while (it.hasNext()) {
                val entry: Map.Entry<String, String?> = it.next()
                builder.append("&")
                builder.append(entry.key)
                builder.append("=")
                builder.append(
                    if (entry.value != null) URLEncoder.encode(
                        entry.value,
                        "UTF-8"
                    ) else ""
                )
            }
            val query: String = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // A '?' already in the URL means a query is present, so the new pairs are joined with
            // '&', which is added unless the URL already ends with one; otherwise '?' starts the
            // query.
            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    url = "$url&"
                }
            } else {
                url = "$url?"
            }
            return url + query
        }

        /**
         * Collects the query parameters for a settings request. build_version and display_version
         * are put even when null, and buildUrl then writes them with empty values. source is
         * written as a decimal string, and instance is added only when it is neither null nor
         * empty.
         */
        @JvmStatic
        fun buildReportParams(d: SettingsRequest): HashMap<String, String?> {
            val hashMap = HashMap<String, String?>()
            hashMap["build_version"] = d.buildVersion
            hashMap["display_version"] = d.displayVersion
            hashMap["source"] = Integer.toString(d.source)
            val instance: String? = d.instanceId
            if (!TextUtils.isEmpty(instance)) {
                hashMap["instance"] = instance
            }
            return hashMap
        }
    }

    /**
     * Click callback from an ad item. On the banner handler (type 0) it logs under the banner tag
     * and sets DorvoTo.enabled; on any other type it sets DorvoTo.closedFlag and logs under the
     * native tag.
     */
    fun onAdClicked(i: Int) {
        when (type) {
            0 -> {
                androidx.fragment.app.SharedChecks.logAdEvent("----------onClick----------", i, "dorvoto_banner")
                DorvoTo.enabled = true
            }

            else -> {
                DorvoTo.closedFlag = true
                androidx.fragment.app.SharedChecks.logAdEvent("----------onClick----------", i, "dorvoto_native")
            }
        }
    }

    /**
     * Logs a failed load for the ad at index i, under the banner tag for type 0 and the native tag
     * otherwise; no state changes here.
     */
    fun onAdFailed(i: Int) {
        when (type) {
            0 -> androidx.fragment.app.SharedChecks.logAdEvent("----------onFailed----------", i, "dorvoto_banner")
            else -> androidx.fragment.app.SharedChecks.logAdEvent("----------onFailed----------", i, "dorvoto_native")
        }
    }

    /**
     * Logs that the ad at index i was placed into a layout. inflateAds calls it through
     * item.listener, which requestNatives sets to this handler.
     */
    fun onAdInflated(i: Int) {
        when (type) {
            0 -> androidx.fragment.app.SharedChecks.logAdEvent("----------onInflated----------", i, "dorvoto_banner")
            else -> androidx.fragment.app.SharedChecks.logAdEvent("----------onInflated----------", i, "dorvoto_native")
        }
    }

    /**
     * Load callback. On the banner handler it tries to fill the container that DorvoTo has pending
     * by calling loadBanner on DorvoTo.bannerAd, then runs and clears the pending callback; when
     * loadBanner returns false the pending state stays in place so a later load can try again. On
     * the native handler it does the same with DorvoTo.adContainer through inflateAds, passing
     * DorvoTo.requestCount as the layout variant, and clears the container and view holder on
     * success.
     */
    fun onAdLoaded(i: Int) {
        when (type) {
            0 -> {
                androidx.fragment.app.SharedChecks.logAdEvent("----------onLoaded----------", i, "dorvoto_banner")
                val bannerAd = DorvoTo.bannerAd
                if (bannerAd != null) {
                    val container = DorvoTo.pendingContainer
                    // All three checks must pass: a container and a callback must be pending, and
                    // loadBanner must report success. loadBanner also reports success when the
                    // container already has children and replaceExisting is off, so the callback
                    // then completes without a new ad being shown.
                    if (container != null && DorvoTo.pendingCallback != null && bannerAd.loadBanner(container)) {
                        DorvoTo.pendingCallback.onComplete()
                        DorvoTo.pendingContainer = null
                        DorvoTo.pendingCallback = null
                    }
                }
            }

            else -> {
                androidx.fragment.app.SharedChecks.logAdEvent("----------onLoaded----------", i, "dorvoto_native")
                val nativeAd = DorvoTo.nativeAd
                if (nativeAd != null) {
                    val container = DorvoTo.adContainer
                    // adViewHolder is only checked and cleared here. inflateAds receives the
                    // container and DorvoTo.requestCount, which selects the layout: 1 for the
                    // bound banner-style layout, 3 for the alternate one, and any other value for
                    // the default one.
                    if (container != null && DorvoTo.adViewHolder != null &&
                        nativeAd.inflateAds(container, DorvoTo.requestCount)
                    ) {
                        DorvoTo.adContainer = null
                        DorvoTo.adViewHolder = null
                    }
                }
            }
        }
    }

    /**
     * Logs a request for the ad at index i. requestNatives calls it for each AdMob, Facebook or
     * MAX native load it starts.
     */
    fun onAdRequested(i: Int) {
        when (type) {
            0 -> androidx.fragment.app.SharedChecks.logAdEvent("----------onRequest----------", i, "dorvoto_banner")
            else -> androidx.fragment.app.SharedChecks.logAdEvent("----------onRequest----------", i, "dorvoto_native")
        }
    }

    /**
     * Reads length bytes into the array in primary, at the offset kept in element 0 of the
     * IntArray in secondary, then advances that offset. With offset 10 and length 4 the bytes fill
     * indices 10 to 13 and the offset becomes 14. The stream is closed in finally, so a chunk
     * stream serves one call, and the offset stays unchanged if the read throws.
     */
    @Throws(IOException::class)
    override fun readChunk(length: Int, stream: ChunkStream) {
        try {
            stream.read(primary as ByteArray, (secondary as IntArray)[0], length)
            (secondary as IntArray)[0] = (secondary as IntArray)[0] + length
        } finally {
            stream.close()
        }
    }

    /**
     * Writes one whole payload as a single sample, and needs initialize to have run first because
     * the clock and sink come from there. The sample time is the clock's last timestamp plus its
     * offset, or firstTimestampUs() when no timestamp has been seen yet; a last timestamp of
     * 1000000 with offset 500 gives a sample at 1000500. While either the time or the offset is
     * still unset, the payload is dropped without error.
     */
    override fun consume(data: ByteData) {
        Assertions.checkNotNull(secondary as TimestampClock?)
        val sdkInt = Platform.sdkInt
        val clock = secondary as TimestampClock
        // -9223372036854775807L marks an unset timestamp
        val demuxerTimeOffsetUs: Long = synchronized(clock) {
            val last = clock.lastTimestampUs
            if (last != -9223372036854775807L) last + clock.offsetUs else clock.firstTimestampUs()
        }
        val timestampOffsetUs: Long = synchronized(clock) {
            clock.offsetUs
        }
        if (demuxerTimeOffsetUs != -9223372036854775807L && timestampOffsetUs != -9223372036854775807L) {
            val format = primary as MediaFormat
            // A new offset is announced to the sink before the sample that uses it. The new format
            // copies the old one with only offsetUs changed, and it becomes primary so the next
            // comparison is made against it.
            if (timestampOffsetUs != format.offsetUs) {
                val builder = FormatBuilder(format)
                builder.offsetUs = timestampOffsetUs
                val updated = MediaFormat(builder)
                primary = updated
                (tertiary as SampleSink).format(updated)
            }
            // The sample size is the count of bytes between position and limit. The same count
            // goes to sampleData and to sampleMetadata, which also receives flags 1, offset 0 and
            // a null last argument.
            val limit: Int = data.limit - data.position
            (tertiary as SampleSink).sampleData(data, limit)
            (tertiary as SampleSink).sampleMetadata(demuxerTimeOffsetUs, 1, limit, 0, null)
        }
    }

    /**
     * Must run before consume: keeps the clock in secondary, gets a track of kind 5 from the
     * output under the generated id, stores that sink in tertiary and sends it the starting
     * MediaFormat from primary. nextId() runs before ensureGenerated(), and trackId is read after
     * both.
     */
    override fun initialize(clock: TimestampClock, output: OutputSink, idGenerator: TrackIds) {
        this.secondary = clock
        idGenerator.nextId()
        idGenerator.ensureGenerated()
        val sink = output.track(idGenerator.trackId, 5)
        this.tertiary = sink
        sink.format(primary as MediaFormat)
    }

    /**
     * Builder check: collects the name of each missing slot, then builds the object or throws with
     * the full list. With primary and tertiary null the message is "Missing required properties:
     * arch buildId". The other build methods below follow the same pattern with their own names.
     */
    fun buildBuildIdInfo(): BuildIdInfo {
        var missing = ""
        if (primary == null) {
            missing += " arch"
        }
        if (secondary == null) {
            missing += " libraryName"
        }
        if (tertiary == null) {
            missing += " buildId"
        }
        if (missing.isEmpty()) {
            return BuildIdInfo(
                primary as String?,
                secondary as String?,
                tertiary as String
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Needs name, code and address. primary and secondary are cast to String and tertiary to Long,
     * so a slot holding another type passes the null check but fails with ClassCastException.
     */
    fun buildSignal(): SignalInfo {
        var missing = ""
        if (primary == null) {
            missing += " name"
        }
        if (secondary == null) {
            missing += " code"
        }
        if (tertiary == null) {
            missing += " address"
        }
        if (missing.isEmpty()) {
            return SignalInfo(
                primary as String,
                secondary as String,
                tertiary as Long
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Needs all three slots: the importance in secondary must be an Int and the frame list in
     * tertiary a FrameList.
     */
    fun buildThread(): ThreadInfo {
        var missing = ""
        if (primary == null) {
            missing += " name"
        }
        if (secondary == null) {
            missing += " importance"
        }
        if (tertiary == null) {
            missing += " frames"
        }
        if (missing.isEmpty()) {
            return ThreadInfo(
                primary as String?,
                secondary as Int,
                tertiary as FrameList?
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Needs delta and maxAllowedDelay as Long values in the first two slots and a Set of flags in
     * tertiary.
     */
    fun buildDelayConfig(): DelayConfig {
        var missing = ""
        if (primary == null) {
            missing += " delta"
        }
        if (secondary == null) {
            missing += " maxAllowedDelay"
        }
        if (tertiary == null) {
            missing += " flags"
        }
        if (missing.isEmpty()) {
            return DelayConfig(
                primary as Long,
                secondary as Long,
                tertiary as Set<Nothing>
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Only the expiration timestamp in secondary is required; primary and tertiary may stay null
     * and are passed through as nullable, so the only possible message is "Missing required
     * properties: tokenExpirationTimestamp".
     */
    fun buildToken(): AuthToken {
        var missing = ""
        if (secondary == null) {
            missing += " tokenExpirationTimestamp"
        }
        if (missing.isEmpty()) {
            return AuthToken(
                primary as String?,
                secondary as Long,
                tertiary as TokenStatus?
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Decodes the image from the source this handler holds: type 3 reads the ByteBuffer in
     * primary, type 4 reads the MarkableInputStream inside primary, and any other type reads the
     * descriptor from the n_2 in tertiary, as laid out by the type 5 constructor. options go to
     * BitmapFactory unchanged, and BitmapFactory returns null when the data can't be decoded.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        if (this.type == 3) {
            // getImageType passes the same buffer through BufferUtils.rewound before parsing
            // headers.
            val buffer: ByteBuffer = BufferUtils.rewound(primary as ByteBuffer)
            return BitmapFactory.decodeStream(BufferInputStream(buffer), null, options)
        } else if (this.type == 4) {
            val stream: MarkableInputStream = (primary as n_2).b as MarkableInputStream
            // reset() moves the stream back to its last mark, as InputStream defines it, so bytes
            // already read while getImageType parsed headers from the same stream do not shift
            // where decoding starts.
            stream.reset()
            return BitmapFactory.decodeStream(stream, null, options)
        } else {
            return BitmapFactory.decodeFileDescriptor(
                (tertiary as n_2).a().fileDescriptor,
                null,
                options
            )
        }
    }

    /**
     * Encodes a LogBatch into the byte stream with the encoder registered for the LogBatch class
     * in the map in primary; secondary supplies the context's second map and tertiary the fallback
     * encoder. When no encoder is registered under that exact class key, EncodingException is
     * thrown before anything is written.
     */
    @Throws(IOException::class)
    fun encode(batch: LogBatch, stream: ByteArrayOutputStream) {
        val map: MutableMap<Any, ObjectEncoder<Any>> = primary as MutableMap<Any, ObjectEncoder<Any>>
        val encoderContext = StreamEncoder(
            stream,
            map,
            secondary as MutableMap<Any, Any>,
            tertiary as FallbackEncoder
        )
        val encoder = map[LogBatch::class.java]
        if (encoder == null) {
            throw EncodingException("No encoder for " + LogBatch::class.java.toString())
        }
        encoder.encode(batch, encoderContext)
    }

    /**
     * Sends the GET request held by a type 22 handler: the URL from buildUrl with the query map in
     * secondary, 10-second read and connect timeouts, and all headers in tertiary. The whole body
     * is read as UTF-8 and returned with the status code. The stream and connection are closed on
     * both the success and the failure path, and a failure is rethrown unchanged.
     */
    @Throws(IOException::class)
    fun executeGet(): HttpResponse {
        var httpsURLConnection: HttpsURLConnection? = null
        var inputStream: InputStream? = null
        var readerToString: String? = null
        var responseCode = 0
        try {
            val url: String =
                buildUrl(
                    primary as String,
                    secondary as Map<String, String?>
                )
            val tag = "FirebaseCrashlytics"
            val message = "GET Request URL: $url"
            if (Log.isLoggable(tag, Log.VERBOSE)) {
                Log.v(tag, message, null)
            }
            httpsURLConnection = URL(url).openConnection() as HttpsURLConnection
            httpsURLConnection.readTimeout = 10000
            httpsURLConnection.connectTimeout = 10000
            httpsURLConnection.requestMethod = "GET"
            // Headers must be added before connect(), because HttpURLConnection rejects request
            // properties once connected; putHeader or addCrashlyticsHeaders therefore has to run
            // before this method.
            for ((key, value) in tertiary as Map<String, String>) {
                httpsURLConnection.addRequestProperty(
                    key,
                    value
                )
            }
            httpsURLConnection.connect()
            responseCode = httpsURLConnection.responseCode
            // For status codes of 400 and above, HttpURLConnection.getInputStream throws
            // IOException, so such responses leave through the catch below instead of being
            // returned.
            inputStream = httpsURLConnection.inputStream
            if (inputStream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                // Reads in chunks of up to 8192 characters until read returns -1.
                while (true) {
                    val read: Int = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                readerToString = builder.toString()
            }
        } catch (throwable: Throwable) {
            // The failure path closes and disconnects whatever was opened so far; either may still
            // be null if the failure came early.
            inputStream?.close()
            httpsURLConnection?.disconnect()
            throw throwable
        }
        inputStream?.close()
        httpsURLConnection!!.disconnect()
        // The body stays null when the connection gave no input stream.
        return HttpResponse(responseCode, readerToString, 8)
    }

    /**
     * Reports the position of the StreamInput that prepareExtractor last stored, or -1 before the
     * first prepareExtractor call.
     */
    fun getInputPosition(): Long {
        val input: InputSource? = tertiary as InputSource?
        return if (input != null) input.position else -1L
    }

    /**
     * Finds the image type for an image handler. Type 3 hands the parser list in secondary and the
     * rewound buffer to com.bumptech.glide.d.Q0; type 4 resets the stream inside primary and hands
     * the pool, that stream and the parser list from tertiary to P0. Any other type uses the type
     * 5 layout and tries the parsers one by one on their own streams over the descriptor.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        if (type == 3) {
            return com.bumptech.glide.d.Q0(
                secondary as List<HeaderParser>,
                BufferUtils.rewound(primary as ByteBuffer)
            )
        } else if (type == 4) {
            val parsers: List<HeaderParser> = tertiary as List<HeaderParser>
            val stream: MarkableInputStream = (primary as n_2).b as MarkableInputStream
            stream.reset()
            return com.bumptech.glide.d.P0(
                secondary as ByteArrayPool,
                stream,
                parsers
            )
        } else {
            // Parsers are tried in list order. The first result other than UNKNOWN is returned;
            // UNKNOWN comes back when every parser answers UNKNOWN or the list is empty, and an
            // exception from a parser ends the search and propagates. For parsers [A, B], where A
            // answers UNKNOWN and B answers JPEG, JPEG is returned after two streams were opened.
            val parsers: List<HeaderParser> = secondary as List<HeaderParser>
            val rewinder = tertiary as n_2
            val pool = primary as ByteArrayPool
            val size = parsers.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return ImageHeaderParser.ImageType.UNKNOWN
                }
                val parser: HeaderParser = parsers[i]
                var stream: MarkableInputStream? = null
                val imageType: ImageHeaderParser.ImageType = try {
                    // Each parser gets its own MarkableInputStream, built on a new FileInputStream
                    // over the descriptor from rewinder.a() and on the pool.
                    stream = MarkableInputStream(FileInputStream(rewinder.a().fileDescriptor), pool)
                    parser.getType(stream)
                } catch (e: Throwable) {
                    stream?.release()
                    rewinder.a()
                    throw e
                }
                // The stream is released and rewinder.a() is called again after every attempt,
                // here on success and in the catch above on failure, before the result is checked.
                stream!!.release()
                rewinder.a()
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType
                }
                i++
            }
        }
    }

    /**
     * Turns a settings response into JSON. Only status codes 200 to 203 are parsed; a body that is
     * not valid JSON is logged as a warning together with the URL in primary and the body itself,
     * and null is returned. Any other code, 204 included, is logged as an error when the CrashLog
     * in tertiary allows level 6, the value of Log.ERROR, and also returns null.
     */
    fun parseSettings(response: HttpResponse): JSONObject? {
        val code = response.code
        (tertiary as CrashLog).debug("Settings response code was: $code")
        var jSONObject: JSONObject? = null
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            val body = response.body as String?
            try {
                jSONObject = JSONObject(body)
            } catch (e: Exception) {
                (tertiary as CrashLog).warn(
                    "Failed to parse settings JSON from " + (primary as String),
                    e
                )
                (tertiary as CrashLog).warn("Settings response $body", null)
            }
        } else {
            val logger = tertiary as CrashLog
            val message = "Settings request failed; (status: " + code + ") from " + (primary as String)
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
        }
        return jSONObject
    }

    /**
     * Peeks at the next non-blank line without consuming it and reports whether one exists. A line
     * already peeked into tertiary is kept, so repeated calls do not read ahead. Otherwise the
     * pending queue in secondary is drained first, and the reader is used only after that.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if ((tertiary as String?) != null) {
            return true
        } else if (!(secondary as Queue<String>).isEmpty()) {
            // Queue lines come out in the queue's order and are stored exactly as they were
            // queued, even when blank.
            val next: String = (secondary as Queue<String>).poll()
            tertiary = next
            return true
        } else {
            var readLine: String
            do {
                val raw: String? = (primary as BufferedReader).readLine()
                tertiary = raw
                // At end of input tertiary is left null, so a later call checks the queue and the
                // reader again instead of remembering the end.
                if (raw == null) {
                    return false
                }
                // Characters up to and including the space are trimmed from both ends: "  x "
                // becomes "x", while "   " becomes empty and the loop reads another line.
                readLine = raw.trim { it <= ' ' }
                tertiary = readLine
            } while (readLine.isEmpty())
            return true
        }
    }

    /**
     * Shows one ready ad from the banner items in the given layout and returns true when the
     * layout holds content afterwards. Items are tried in their sorted order, and within an item
     * in the order AdMob banner, Facebook banner, ironSource banner, MAX banner, AdMob native,
     * Facebook native, MAX native. The first ready ad is used, and false means no item had
     * anything ready.
     */
    fun loadBanner(layout: LinearLayout): Boolean {
        // A layout that already has children is left alone and counts as success, unless the
        // banner settings ask for replacement, in which case it is cleared first.
        if (layout.childCount != 0) {
            if (!(tertiary as BannerSettings).replaceExisting) {
                return true
            }
            layout.removeAllViews()
        }
        for (item in secondary as ArrayList<BannerAdItem>) {
            var inflated = false
            // A banner view counts as ready only while it has no parent. One already attached is
            // skipped, since Android does not let a view with a parent be added to another layout.
            if ((item.adMobBanner != null) && (item.adMobBanner.parent == null)) {
                layout.addView(item.adMobBanner)
                item.onInflated()
                inflated = true
            } else if ((item.facebookBanner != null) && (item.facebookBanner.parent == null)) {
                layout.addView(item.facebookBanner)
                item.onInflated()
                inflated = true
            } else if ((item.ironSourceBanner != null) && (item.ironSourceBanner.parent == null)) {
                // ironSource banners are inserted at index 0 with match-parent width and
                // wrap-content height, the -1 and -2 layout constants.
                val params = FrameLayout.LayoutParams(
                    -1,
                    -2
                )
                layout.addView(item.ironSourceBanner, 0, params)
                item.onInflated()
                inflated = true
            } else if ((item.maxBanner != null) && (item.maxBanner.parent == null)) {
                layout.addView(item.maxBanner)
                item.onInflated()
                inflated = true
            } else if (item.adMobNative != null) {
                // An AdMob native ad is shown in the bound native layout: its views are registered
                // with the NativeAdView, parts the ad lacks are hidden, and the layout is cleared
                // just before adding so that this ad is its only child.
                val binding = NativeAdmobBinding.inflate(item.activity.layoutInflater)
                val nativeAdView: NativeAdView = binding.root as NativeAdView
                nativeAdView.setIconView(binding.adIcon as ImageView?)
                nativeAdView.setMediaView(binding.adMedia as MediaView?)
                nativeAdView.setHeadlineView(binding.adHeadline as TextView?)
                nativeAdView.setBodyView(binding.adBody as TextView?)
                nativeAdView.setCallToActionView(binding.adButton as AppCompatButton?)
                // Without a call to action the button is hidden and the body text is shown in its
                // place; with one, the button carries the text.
                if (item.adMobNative.callToAction == null) {
                    nativeAdView.callToActionView.visibility = View.GONE
                    if (item.adMobNative.body != null) {
                        nativeAdView.bodyView.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = item.adMobNative.body
                    }
                } else {
                    nativeAdView.callToActionView.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as Button).text = item.adMobNative.callToAction
                }
                // Without media content the media view is hidden, and the icon and the body fill
                // the space when present; otherwise the media view shows the ad's media.
                if (item.adMobNative.mediaContent == null) {
                    nativeAdView.mediaView.visibility = View.GONE
                    if (item.adMobNative.icon != null) {
                        nativeAdView.iconView.visibility = View.VISIBLE
                        (nativeAdView.iconView as ImageView).setImageDrawable(item.adMobNative.icon.drawable)
                    }
                    if (item.adMobNative.body != null) {
                        nativeAdView.bodyView.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = item.adMobNative.body
                    }
                } else {
                    nativeAdView.mediaView.visibility = View.VISIBLE
                    nativeAdView.mediaView.setMediaContent(item.adMobNative.mediaContent)
                }
                (nativeAdView.headlineView as TextView).text = item.adMobNative.headline
                // The colors are strings on the item. Color.parseColor throws
                // IllegalArgumentException on an unknown or malformed value, and the empty catch
                // then skips the styling calls from the failing one onward, while the ad is still
                // shown.
                try {
                    (binding.adBackground as RelativeLayout).setBackgroundColor(Color.parseColor(item.backgroundColor))
                    (binding.adHeadline as TextView).setTextColor(Color.parseColor(item.headlineColor))
                    (binding.adBody as TextView).setTextColor(Color.parseColor(item.bodyColor))
                    (binding.adButton as AppCompatButton).setTextColor(Color.parseColor(item.buttonTextColor))
                    val wrap = DrawableCompat.wrap(
                        AppCompatResources.getDrawable(
                            item.activity,
                            R.drawable.native_button_background
                        )!!
                    )
                    DrawableCompat.setTint(wrap, Color.parseColor(item.buttonColor))
                    (binding.adButton as AppCompatButton).setBackgroundDrawable(wrap)
                } catch (e: Exception) {
                }
                nativeAdView.setNativeAd(item.adMobNative)
                layout.removeAllViews()
                layout.addView(nativeAdView)
                item.onInflated()
                inflated = true
            } else if (item.facebookNative != null) {
                // The Facebook ad is unregistered from earlier views before being bound again
                // below through registerViewForInteraction on the new container.
                item.facebookNative.unregisterView()
                val binding = NativeBannerFbBinding.inflate(item.activity.layoutInflater)
                val nativeAdContainer = binding.root as RelativeLayout
                // The container is added to the layout before its contents are filled; the ad
                // choices area gets a single-icon AdOptionsView tied to a NativeAdLayout created
                // here.
                layout.addView(nativeAdContainer)
                val nativeAdLayout = NativeAdLayout(item.activity)
                val linearLayout = nativeAdContainer.findViewById<View>(R.id.ad_choices_container) as LinearLayout
                val adOptionsView = AdOptionsView(item.activity, item.facebookNative, nativeAdLayout)
                adOptionsView.setSingleIcon(true)
                linearLayout.removeAllViews()
                linearLayout.addView(adOptionsView, 0)
                (binding.callToAction as Button).text = item.facebookNative.adCallToAction
                (binding.callToAction as Button).visibility =
                    if (item.facebookNative.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                (binding.advertiserName as TextView).text = item.facebookNative.advertiserName
                (binding.socialContext as TextView).text = item.facebookNative.adSocialContext
                (binding.socialContext as TextView).visibility =
                    if (item.facebookNative.adSocialContext == "") View.GONE else View.VISIBLE
                (binding.sponsoredLabel as TextView).text = item.facebookNative.sponsoredTranslation
                try {
                    (binding.container as RelativeLayout).setBackgroundColor(Color.parseColor(item.backgroundColor))
                    (binding.optionsLayout as LinearLayout).setBackgroundColor(Color.parseColor(item.backgroundColor))
                    val wrap = DrawableCompat.wrap(
                        AppCompatResources.getDrawable(
                            item.activity,
                            R.drawable.native_button_background
                        )!!
                    )
                    DrawableCompat.setTint(wrap, Color.parseColor(item.buttonColor))
                    (binding.callToAction as Button).setBackgroundDrawable(wrap)
                    (binding.callToAction as Button).setTextColor(Color.parseColor(item.buttonTextColor))
                } catch (e: Exception) {
                }
                // The advertiser name and the call-to-action button are the clickable views,
                // registered together with the ad icon view.
                val clickableViews = ArrayList<View>()
                clickableViews.add(binding.advertiserName as TextView)
                clickableViews.add(binding.callToAction as Button)
                item.facebookNative.registerViewForInteraction(
                    nativeAdContainer,
                    binding.adIcon as com.facebook.ads.MediaView,
                    clickableViews
                )
                inflated = true
            } else if (item.maxNativeAd != null) {
                // MAX native views: a missing icon hides the icon view and, when media exists,
                // shows the main view, and a missing options view hides its slot. Exceptions from
                // these lookups are ignored so that the ad is still added.
                try {
                    if (item.maxNativeAd.nativeAd.icon == null) {
                        item.maxNativeView.iconImageView.visibility = View.GONE
                        if (item.maxNativeAd.nativeAd.mediaView != null) {
                            item.maxNativeView.mainView.visibility = View.VISIBLE
                        }
                    }
                    if (item.maxNativeAd.nativeAd.optionsView == null) {
                        item.maxNativeView.optionsContentView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
                // Same color handling as the AdMob branch: a bad color string skips the remaining
                // styling but not the ad.
                try {
                    item.maxNativeView.mainView.setBackgroundColor(Color.parseColor(item.backgroundColor))
                    item.maxNativeView.optionsContentViewGroup.setBackgroundColor(Color.parseColor(item.backgroundColor))
                    val wrap = DrawableCompat.wrap(
                        AppCompatResources.getDrawable(
                            item.activity,
                            R.drawable.native_button_background
                        )!!
                    )
                    DrawableCompat.setTint(wrap, Color.parseColor(item.buttonColor))
                    item.maxNativeView.callToActionButton.setBackgroundDrawable(wrap)
                    item.maxNativeView.callToActionButton.setTextColor(Color.parseColor(item.buttonTextColor))
                } catch (e: Exception) {
                }
                // The MAX view is added without clearing first; the layout is empty here because
                // of the check at the top and because the loop returns after the first placement.
                layout.addView(item.maxNativeView)
                item.onInflated()
                inflated = true
            }
            // After the first placement the item's AdMob, Facebook and MAX references are cleared,
            // including loaded ads of other kinds that were not shown, so requestBanners treats
            // the item as empty and loads replacements. The loop stops here, and later items keep
            // their ads.
            if (inflated) {
                Log.e("dorvoto_banner", "${item.config.index}--------inflated ads---------")
                if (item.facebookBanner != null) {
                    item.facebookBanner = null
                }
                if (item.adMobBanner != null) {
                    item.adMobBanner = null
                }
                if (item.maxBanner != null) {
                    item.maxBanner = null
                }
                if (item.adMobNative != null) {
                    item.adMobNative = null
                }
                if (item.facebookNative != null) {
                    item.facebookNative = null
                }
                if (item.maxNativeAd != null) {
                    item.maxNativeAd = null
                }
                // requestBanners runs before returning, so replacements start loading while the
                // new ad is on screen.
                requestBanners()
                return true
            }
        }
        return false
    }

    /**
     * Runs once app settings are available. Null settings log a warning and finish with a
     * completed task, so no reports are sent. Otherwise it starts two tasks, one from
     * TaskUtils.whenDone on the controller's core and one sending reports on the executor in
     * primary, and returns a task that completes when both complete and fails if either fails.
     */
    override fun then(o: Any?): Task<Void> {
        val settings = o as AppSettings?
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult(null)
        }
        val taskArr = arrayOfNulls<Task<*>>(2)
        taskArr[0] = TaskUtils.whenDone((tertiary as CrashController).core)
        val controller = tertiary as CrashController
        val sender = controller.core.reportSender
        val executor = primary as Executor
        // The session id in secondary is passed to sendReports only when the controller's
        // includeSessionId is set; otherwise null is passed.
        taskArr[1] = sender.sendReports(
            if (controller.includeSessionId) secondary as String? else null,
            executor
        )
        return Tasks.whenAll(*taskArr)
    }

    /**
     * Native counterpart of loadBanner. i picks the layout for AdMob and Facebook ads: 1 is the
     * bound banner-style layout, 3 the alternate layout, and any other value the default one; MAX
     * ads use the item's own view for 1 and item.inflateMaxAd otherwise. Items are tried in sorted
     * order, within an item AdMob first, then Facebook, then MAX, and the first item holding any
     * of them is used.
     */
    fun inflateAds(layout: LinearLayout, i: Int): Boolean {
        // Same rule as in loadBanner, with NativeSettings.replaceExisting as the switch.
        if (layout.childCount != 0) {
            if (!(tertiary as NativeSettings).replaceExisting) {
                return true
            }
            layout.removeAllViews()
        }
        for (item in secondary as ArrayList<NativeAdItem>) {
            val headlineColor = item.headlineColor
            val bodyColor = item.bodyColor
            val activity = item.activity
            val backgroundColor = item.backgroundColor
            val buttonTextColor = item.buttonTextColor
            val buttonColor = item.buttonColor
            // inflated starts true and turns false only when the item holds none of the three ad
            // kinds.
            var inflated = true
            if (item.adMobNative != null) {
                val config = item.config
                if (i != 1) {
                    if (i == 3) {
                        // The alternate and default layouts are inflated without a parent and
                        // checked view by view; a missing required view throws
                        // NullPointerException naming the missing resource, the message a
                        // generated view binding uses. The checks run in nesting order, so the
                        // first missing id in that order is the one reported.
                        val inflate: View = activity.layoutInflater.inflate(R.layout.native_admob_alt, null, false)
                        val iconView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ad_app_icon)
                        if (iconView != null) {
                            val bodyView = ViewBindings.findChildViewById<TextView>(inflate, R.id.ad_body)
                            if (bodyView != null) {
                                val button = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.ad_call_to_action)
                                if (button != null) {
                                    val headlineView = ViewBindings.findChildViewById<TextView>(inflate, R.id.ad_headline)
                                    if (headlineView != null) {
                                        val mediaView = ViewBindings.findChildViewById<MediaView>(inflate, R.id.ad_media)
                                        if (mediaView != null) {
                                            val backgroundView =
                                                ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ad_background)
                                            if (backgroundView != null) {
                                                // The root of the inflated layout must be a
                                                // NativeAdView, or this cast throws
                                                // ClassCastException.
                                                val nativeAdView: NativeAdView = inflate as NativeAdView
                                                nativeAdView.setIconView(iconView)
                                                nativeAdView.setMediaView(mediaView)
                                                nativeAdView.setHeadlineView(headlineView)
                                                nativeAdView.setBodyView(bodyView)
                                                nativeAdView.setCallToActionView(button)
                                                // In the alternate layout each part is hidden or
                                                // shown on its own, and headline and body are set
                                                // unconditionally; in the bound layout a missing
                                                // call to action or media instead brings in the body
                                                // and icon.
                                                if (item.adMobNative.callToAction == null) {
                                                    nativeAdView.callToActionView.visibility =
                                                        View.GONE
                                                } else {
                                                    nativeAdView.callToActionView.visibility =
                                                        View.VISIBLE
                                                    (nativeAdView.callToActionView as Button).text =
                                                        item.adMobNative.callToAction
                                                }
                                                if (item.adMobNative.mediaContent == null) {
                                                    nativeAdView.mediaView.visibility = View.GONE
                                                } else {
                                                    nativeAdView.mediaView.visibility =
                                                        View.VISIBLE
                                                    nativeAdView.mediaView.setMediaContent(item.adMobNative.mediaContent)
                                                }
                                                if (item.adMobNative.icon == null) {
                                                    nativeAdView.iconView.visibility = View.GONE
                                                } else {
                                                    nativeAdView.iconView.visibility = View.VISIBLE
                                                    (nativeAdView.iconView as ImageView).setImageDrawable(
                                                        item.adMobNative.icon.drawable
                                                    )
                                                }
                                                (nativeAdView.headlineView as TextView).text =
                                                    item.adMobNative.headline
                                                (nativeAdView.bodyView as TextView).text =
                                                    item.adMobNative.body
                                                try {
                                                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor))
                                                    headlineView.setTextColor(Color.parseColor(headlineColor))
                                                    bodyView.setTextColor(Color.parseColor(bodyColor))
                                                    button.setTextColor(Color.parseColor(buttonTextColor))
                                                    val wrap: Drawable =
                                                        DrawableCompat.wrap(
                                                            AppCompatResources.getDrawable(
                                                                activity,
                                                                R.drawable.native_button_background
                                                            )!!
                                                        )
                                                    DrawableCompat.setTint(
                                                        wrap,
                                                        Color.parseColor(buttonColor)
                                                    )
                                                    button.setBackgroundDrawable(wrap)
                                                } catch (e: Exception) {
                                                }
                                                // After setNativeAd the layout is cleared and the
                                                // view added, then onAdInflated is reached through
                                                // item.listener with the config index.
                                                nativeAdView.setNativeAd(item.adMobNative)
                                                layout.removeAllViews()
                                                layout.addView(nativeAdView)
                                                item.listener.onAdInflated(config.index)
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        inflate.resources.getResourceName(R.id.ad_background)
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    inflate.resources.getResourceName(R.id.ad_media)
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                inflate.resources.getResourceName(R.id.ad_headline)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(R.id.ad_call_to_action)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.ad_body)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.resources.getResourceName(R.id.ad_app_icon)
                                )
                            )
                        }
                    } else {
                        val inflate: View = activity.layoutInflater.inflate(R.layout.native_admob_default, null, false)
                        val iconView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ad_app_icon)
                        if (iconView != null) {
                            val bodyView = ViewBindings.findChildViewById<TextView>(inflate, R.id.ad_body)
                            if (bodyView != null) {
                                val button = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.ad_call_to_action)
                                if (button != null) {
                                    val headlineView = ViewBindings.findChildViewById<TextView>(inflate, R.id.ad_headline)
                                    if (headlineView != null) {
                                        val mediaView = ViewBindings.findChildViewById<MediaView>(inflate, R.id.ad_media)
                                        if (mediaView != null) {
                                            val backgroundView =
                                                ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ad_background)
                                            if (backgroundView != null) {
                                                val nativeAdView: NativeAdView = inflate as NativeAdView
                                                nativeAdView.setIconView(iconView)
                                                nativeAdView.setMediaView(mediaView)
                                                nativeAdView.setHeadlineView(headlineView)
                                                nativeAdView.setBodyView(bodyView)
                                                nativeAdView.setCallToActionView(button)
                                                // The default layout sets the media first and shows
                                                // the body only when the ad has one; otherwise the
                                                // body view keeps the visibility it has in the
                                                // layout.
                                                if (item.adMobNative.mediaContent == null) {
                                                    nativeAdView.mediaView.visibility = View.GONE
                                                } else {
                                                    nativeAdView.mediaView.visibility =
                                                        View.VISIBLE
                                                    nativeAdView.mediaView.setMediaContent(item.adMobNative.mediaContent)
                                                }
                                                if (item.adMobNative.callToAction == null) {
                                                    nativeAdView.callToActionView.visibility =
                                                        View.GONE
                                                } else {
                                                    nativeAdView.callToActionView.visibility =
                                                        View.VISIBLE
                                                    (nativeAdView.callToActionView as Button).text =
                                                        item.adMobNative.callToAction
                                                }
                                                if (item.adMobNative.icon == null) {
                                                    nativeAdView.iconView.visibility = View.GONE
                                                } else {
                                                    nativeAdView.iconView.visibility = View.VISIBLE
                                                    (nativeAdView.iconView as ImageView).setImageDrawable(
                                                        item.adMobNative.icon.drawable
                                                    )
                                                }
                                                (nativeAdView.headlineView as TextView).text =
                                                    item.adMobNative.headline
                                                if (item.adMobNative.body != null) {
                                                    nativeAdView.bodyView.visibility = View.VISIBLE
                                                    (nativeAdView.bodyView as TextView).text =
                                                        item.adMobNative.body
                                                }
                                                try {
                                                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor))
                                                    headlineView.setTextColor(Color.parseColor(headlineColor))
                                                    bodyView.setTextColor(Color.parseColor(bodyColor))
                                                    button.setTextColor(Color.parseColor(buttonTextColor))
                                                    val wrap: Drawable =
                                                        DrawableCompat.wrap(
                                                            AppCompatResources.getDrawable(
                                                                activity,
                                                                R.drawable.native_button_background
                                                            )!!
                                                        )
                                                    DrawableCompat.setTint(
                                                        wrap,
                                                        Color.parseColor(buttonColor)
                                                    )
                                                    button.setBackgroundDrawable(wrap)
                                                } catch (e: Exception) {
                                                }
                                                nativeAdView.setNativeAd(item.adMobNative)
                                                layout.removeAllViews()
                                                layout.addView(nativeAdView)
                                                item.listener.onAdInflated(config.index)
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        inflate.resources.getResourceName(R.id.ad_background)
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    inflate.resources.getResourceName(R.id.ad_media)
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                inflate.resources.getResourceName(R.id.ad_headline)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(R.id.ad_call_to_action)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.ad_body)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.resources.getResourceName(R.id.ad_app_icon)
                                )
                            )
                        }
                    }
                } else {
                    // Layout 1 repeats the AdMob native path of loadBanner, using the item colors
                    // read at the top of the loop.
                    val binding = NativeAdmobBinding.inflate(activity.layoutInflater)
                    val nativeAdView2: NativeAdView = binding.root as NativeAdView
                    nativeAdView2.setIconView(binding.adIcon as ImageView?)
                    nativeAdView2.setMediaView(binding.adMedia as MediaView?)
                    nativeAdView2.setHeadlineView(binding.adHeadline as TextView?)
                    nativeAdView2.setBodyView(binding.adBody as TextView?)
                    nativeAdView2.setCallToActionView(binding.adButton as AppCompatButton?)
                    if (item.adMobNative.callToAction == null) {
                        nativeAdView2.callToActionView.visibility = View.GONE
                        if (item.adMobNative.body != null) {
                            nativeAdView2.bodyView.visibility = View.VISIBLE
                            (nativeAdView2.bodyView as TextView).text = item.adMobNative.body
                        }
                    } else {
                        nativeAdView2.callToActionView.visibility = View.VISIBLE
                        (nativeAdView2.callToActionView as Button).text = item.adMobNative.callToAction
                    }
                    if (item.adMobNative.mediaContent == null) {
                        nativeAdView2.mediaView.visibility = View.GONE
                        if (item.adMobNative.icon != null) {
                            nativeAdView2.iconView.visibility = View.VISIBLE
                            (nativeAdView2.iconView as ImageView).setImageDrawable(
                                item.adMobNative.icon.drawable
                            )
                        }
                        if (item.adMobNative.body != null) {
                            nativeAdView2.bodyView.visibility = View.VISIBLE
                            (nativeAdView2.bodyView as TextView).text = item.adMobNative.body
                        }
                    } else {
                        nativeAdView2.mediaView.visibility = View.VISIBLE
                        nativeAdView2.mediaView.setMediaContent(item.adMobNative.mediaContent)
                    }
                    (nativeAdView2.headlineView as TextView).text = item.adMobNative.headline
                    try {
                        (binding.adBackground as RelativeLayout).setBackgroundColor(Color.parseColor(backgroundColor))
                        (binding.adHeadline as TextView).setTextColor(Color.parseColor(headlineColor))
                        (binding.adBody as TextView).setTextColor(Color.parseColor(bodyColor))
                        (binding.adButton as AppCompatButton).setTextColor(Color.parseColor(buttonTextColor))
                        val wrap: Drawable =
                            DrawableCompat.wrap(
                                AppCompatResources.getDrawable(
                                    activity,
                                    R.drawable.native_button_background
                                )!!
                            )
                        DrawableCompat.setTint(wrap, Color.parseColor(buttonColor))
                        (binding.adButton as AppCompatButton).setBackgroundDrawable(wrap)
                    } catch (e: Exception) {
                    }
                    nativeAdView2.setNativeAd(item.adMobNative)
                    layout.removeAllViews()
                    layout.addView(nativeAdView2)
                    item.listener.onAdInflated(config.index)
                }
            } else if (item.facebookNative != null) {
                // Facebook natives: every layout variant unregisters the ad from earlier views
                // before binding it to the newly inflated ones, and registers the title and button
                // as clickable.
                if (i != 1) {
                    if (i == 3) {
                        item.facebookNative.unregisterView()
                        val inflate: View = activity.layoutInflater.inflate(R.layout.native_fb_alt, null, false)
                        val choicesLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ad_choices_container)
                        if (choicesLayout != null) {
                            val rootLayout = inflate as LinearLayout
                            val bodyView = ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_body)
                            if (bodyView != null) {
                                val button = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.native_ad_call_to_action)
                                if (button != null) {
                                    val iconView =
                                        ViewBindings.findChildViewById<com.facebook.ads.MediaView>(inflate, R.id.native_ad_icon)
                                    if (iconView != null) {
                                        if (ViewBindings.findChildViewById<com.facebook.ads.MediaView>(inflate, R.id.native_ad_media) != null) {
                                            val sponsoredView = ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_sponsored_label)
                                            if (sponsoredView != null) {
                                                val nameView = ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_title)
                                                if (nameView != null) {
                                                    // The inflated root is wrapped in a NativeAdLayout,
                                                    // which is what gets added to the target layout and
                                                    // registered for interaction; the AdOptionsView in
                                                    // the choices container is tied to the same
                                                    // NativeAdLayout.
                                                    val nativeAdLayout = NativeAdLayout(activity)
                                                    nativeAdLayout.addView(rootLayout)
                                                    val adOptionsView = AdOptionsView(
                                                        activity,
                                                        item.facebookNative,
                                                        nativeAdLayout
                                                    )
                                                    choicesLayout.removeAllViews()
                                                    choicesLayout.addView(adOptionsView, 0)
                                                    nameView.text = item.facebookNative.advertiserName
                                                    bodyView.text = item.facebookNative.adBodyText
                                                    // The button stays in the layout but becomes
                                                    // invisible when the ad has no call to action, so it
                                                    // keeps its space.
                                                    button.visibility =
                                                        if (item.facebookNative.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                                                    button.text = item.facebookNative.adCallToAction
                                                    sponsoredView.text = item.facebookNative.sponsoredTranslation
                                                    // The target layout is made visible and cleared
                                                    // before the ad is added, so the ad appears even if
                                                    // the container had been hidden.
                                                    layout.visibility = View.VISIBLE
                                                    layout.removeAllViews()
                                                    layout.addView(nativeAdLayout)
                                                    try {
                                                        rootLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                                                        choicesLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                                                        nameView.setTextColor(Color.parseColor(headlineColor))
                                                        bodyView.setTextColor(Color.parseColor(bodyColor))
                                                        val wrap: Drawable =
                                                            DrawableCompat.wrap(
                                                                AppCompatResources.getDrawable(
                                                                    activity,
                                                                    R.drawable.native_button_background
                                                                )!!
                                                            )
                                                        DrawableCompat.setTint(
                                                            wrap,
                                                            Color.parseColor(buttonColor)
                                                        )
                                                        button.setBackgroundDrawable(wrap)
                                                        button.setTextColor(Color.parseColor(buttonTextColor))
                                                    } catch (e: Exception) {
                                                    }
                                                    val clickableViews = ArrayList<View>()
                                                    clickableViews.add(nameView)
                                                    clickableViews.add(button)
                                                    item.facebookNative.registerViewForInteraction(
                                                        nativeAdLayout,
                                                        iconView,
                                                        clickableViews
                                                    )
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            inflate.resources.getResourceName(R.id.native_ad_title)
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        inflate.resources.getResourceName(R.id.native_ad_sponsored_label)
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    inflate.resources.getResourceName(R.id.native_ad_media)
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                inflate.resources.getResourceName(R.id.native_ad_icon)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(R.id.native_ad_call_to_action)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.native_ad_body)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.resources.getResourceName(R.id.ad_choices_container)
                                )
                            )
                        }
                    } else {
                        item.facebookNative.unregisterView()
                        // The default Facebook layout adds a separate background view and takes an
                        // ImageView as the icon, which registerViewForInteraction receives in
                        // place of a MediaView.
                        val inflate: View = activity.layoutInflater.inflate(R.layout.native_fb_default, null, false)
                        val choicesLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ad_choices_container)
                        if (choicesLayout != null) {
                            val backgroundView = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ad_background)
                            if (backgroundView != null) {
                                val bodyView = ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_body)
                                if (bodyView != null) {
                                    val button = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.native_ad_call_to_action)
                                    if (button != null) {
                                        val iconView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.native_ad_icon)
                                        if (iconView != null) {
                                            if (ViewBindings.findChildViewById<com.facebook.ads.MediaView>(inflate, R.id.native_ad_media) != null) {
                                                val sponsoredView =
                                                    ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_sponsored_label)
                                                if (sponsoredView != null) {
                                                    val nameView =
                                                        ViewBindings.findChildViewById<TextView>(inflate, R.id.native_ad_title)
                                                    if (nameView != null) {
                                                        val rootLayout = inflate as LinearLayout
                                                        val nativeAdLayout = NativeAdLayout(activity)
                                                        nativeAdLayout.addView(rootLayout)
                                                        val adOptionsView = AdOptionsView(
                                                            activity,
                                                            item.facebookNative,
                                                            nativeAdLayout
                                                        )
                                                        choicesLayout.removeAllViews()
                                                        choicesLayout.addView(adOptionsView, 0)
                                                        nameView.text = item.facebookNative.advertiserName
                                                        bodyView.text = item.facebookNative.adBodyText
                                                        button.visibility =
                                                            if (item.facebookNative.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                                                        button.text = item.facebookNative.adCallToAction
                                                        sponsoredView.text = item.facebookNative.sponsoredTranslation
                                                        layout.visibility = View.VISIBLE
                                                        layout.removeAllViews()
                                                        layout.addView(nativeAdLayout)
                                                        try {
                                                            backgroundView.setBackgroundColor(Color.parseColor(backgroundColor))
                                                            choicesLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                                                            nameView.setTextColor(Color.parseColor(headlineColor))
                                                            bodyView.setTextColor(Color.parseColor(bodyColor))
                                                            val wrap: Drawable =
                                                                DrawableCompat.wrap(
                                                                    AppCompatResources.getDrawable(
                                                                        activity,
                                                                        R.drawable.native_button_background
                                                                    )!!
                                                                )
                                                            DrawableCompat.setTint(
                                                                wrap,
                                                                Color.parseColor(buttonColor)
                                                            )
                                                            button.setBackgroundDrawable(wrap)
                                                            button.setTextColor(Color.parseColor(buttonTextColor))
                                                        } catch (e: Exception) {
                                                        }
                                                        val clickableViews = ArrayList<View>()
                                                        clickableViews.add(nameView)
                                                        clickableViews.add(button)
                                                        item.facebookNative.registerViewForInteraction(
                                                            nativeAdLayout,
                                                            iconView,
                                                            clickableViews
                                                        )
                                                    } else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                inflate.resources.getResourceName(R.id.native_ad_title)
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            inflate.resources.getResourceName(R.id.native_ad_sponsored_label)
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        inflate.resources.getResourceName(R.id.native_ad_media)
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    inflate.resources.getResourceName(R.id.native_ad_icon)
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                inflate.resources.getResourceName(R.id.native_ad_call_to_action)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(R.id.native_ad_body)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.ad_background)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.resources.getResourceName(R.id.ad_choices_container)
                                )
                            )
                        }
                    }
                } else {
                    // Layout 1 matches the Facebook native path of loadBanner, and here it also
                    // colors the advertiser name and the social context text.
                    item.facebookNative.unregisterView()
                    val binding = NativeBannerFbBinding.inflate(activity.layoutInflater)
                    val nativeAdContainer = binding.root as RelativeLayout
                    layout.addView(nativeAdContainer)
                    val nativeAdLayout = NativeAdLayout(activity)
                    val linearLayout = nativeAdContainer.findViewById<View>(R.id.ad_choices_container) as LinearLayout
                    val adOptionsView = AdOptionsView(activity, item.facebookNative, nativeAdLayout)
                    adOptionsView.setSingleIcon(true)
                    linearLayout.removeAllViews()
                    linearLayout.addView(adOptionsView, 0)
                    (binding.callToAction as Button).text = item.facebookNative.adCallToAction
                    (binding.callToAction as Button).visibility =
                        if (item.facebookNative.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    (binding.advertiserName as TextView).text = item.facebookNative.advertiserName
                    (binding.socialContext as TextView).text = item.facebookNative.adSocialContext
                    (binding.socialContext as TextView).visibility =
                        if (item.facebookNative.adSocialContext != "") View.VISIBLE else View.GONE
                    (binding.sponsoredLabel as TextView).text = item.facebookNative.sponsoredTranslation
                    try {
                        (binding.container as RelativeLayout).setBackgroundColor(Color.parseColor(backgroundColor))
                        (binding.optionsLayout as LinearLayout).setBackgroundColor(Color.parseColor(backgroundColor))
                        (binding.advertiserName as TextView).setTextColor(Color.parseColor(headlineColor))
                        (binding.socialContext as TextView).setTextColor(Color.parseColor(bodyColor))
                        val wrap: Drawable =
                            DrawableCompat.wrap(
                                AppCompatResources.getDrawable(
                                    activity,
                                    R.drawable.native_button_background
                                )!!
                            )
                        DrawableCompat.setTint(wrap, Color.parseColor(buttonColor))
                        (binding.callToAction as Button).setBackgroundDrawable(wrap)
                        (binding.callToAction as Button).setTextColor(Color.parseColor(buttonTextColor))
                    } catch (e: Exception) {
                    }
                    val clickableViews = ArrayList<View>()
                    clickableViews.add(binding.advertiserName as TextView)
                    clickableViews.add(binding.callToAction as Button)
                    item.facebookNative.registerViewForInteraction(
                        nativeAdContainer,
                        binding.adIcon as com.facebook.ads.MediaView,
                        clickableViews
                    )
                }
            } else if (item.maxNativeAd == null) {
                // An item with no ad of any kind is passed over, and the loop moves on to the next
                // item.
                inflated = false
            } else if (i == 1) {
                // For layout 1 the item's prebuilt MAX view is styled and added directly; a
                // missing icon hides the icon view and, when media exists, shows the main view.
                if (item.maxNativeAd != null && item.maxNativeAd.nativeAd.icon == null) {
                    item.maxNativeView.iconImageView.visibility = View.GONE
                    if (item.maxNativeAd.nativeAd.mediaView != null) {
                        item.maxNativeView.mainView.visibility = View.VISIBLE
                    }
                }
                try {
                    item.maxNativeView.mainView.setBackgroundColor(Color.parseColor(backgroundColor))
                    item.maxNativeView.optionsContentViewGroup.setBackgroundColor(Color.parseColor(backgroundColor))
                    val wrap: Drawable =
                        DrawableCompat.wrap(
                            AppCompatResources.getDrawable(
                                activity,
                                R.drawable.native_button_background
                            )!!
                        )
                    DrawableCompat.setTint(wrap, Color.parseColor(buttonColor))
                    item.maxNativeView.callToActionButton.setBackgroundDrawable(wrap)
                    item.maxNativeView.callToActionButton.setTextColor(Color.parseColor(buttonTextColor))
                } catch (e: Exception) {
                }
                layout.addView(item.maxNativeView)
            } else if (i == 3) {
                // Layout 3 and other values both hand the target layout to item.inflateMaxAd.
                item.inflateMaxAd(layout)
            } else {
                item.inflateMaxAd(layout)
            }
            // On success the item's AdMob, Facebook and MAX references are cleared so it counts as
            // empty later. A new round of requestNatives starts only when
            // NativeSettings.preloadNext is set, and the loop stops at this item.
            if (inflated) {
                if (item.adMobNative != null) {
                    item.adMobNative = null
                }
                if (item.facebookNative != null) {
                    item.facebookNative = null
                }
                if (item.maxNativeAd != null) {
                    item.maxNativeAd = null
                }
                if ((tertiary as NativeSettings).preloadNext) {
                    requestNatives()
                }
                return true
            }
        }
        // No item held an ad, so nothing was added, and onAdLoaded then keeps the container
        // pending.
        return false
    }

    /**
     * Converts a loaded drawable resource for the next stage. A BitmapDrawable has its bitmap
     * wrapped through BitmapResourceFactory.obtain with the BitmapCache in primary and handed to
     * the converter in secondary; a GifImageDrawable goes unchanged to the converter in tertiary;
     * any other drawable gives null. A null resource throws NullPointerException on the first
     * line.
     */
    override fun convert(resource: LoadedResource?, options: DecodeOptions?): LoadedResource? {
        val drawable = resource!!.get() as Drawable
        if (drawable is BitmapDrawable) {
            return (secondary as ResourceConverter).convert(
                BitmapResourceFactory.obtain(
                    drawable.bitmap,
                    primary as BitmapCache?
                ), options
            )
        } else if (drawable is GifImageDrawable) {
            return (tertiary as ResourceConverter).convert(resource, options)
        }
        return null
    }

    /**
     * Prepares an extractor to read from reader between position and length, attaching it to
     * output once it is chosen. A new StreamInput is stored on every call, so getInputPosition
     * follows the latest input. Once an extractor is cached in secondary, later calls return right
     * after storing the input, without sniffing or attaching again.
     */
    @Throws(IOException::class)
    fun prepareExtractor(reader: DataReader, uri: Uri?, map: Map<*, *>?, position: Long, length: Long, output: OutputSink) {
        val input = StreamInput(reader, position, length)
        tertiary = input
        if ((secondary as StreamExtractor?) != null) {
            return
        }
        val extractors = (primary as ExtractorFactory).create(uri, map)
        // A single candidate is taken without sniffing. With several, they sniff the input in
        // factory order and the first that accepts it is kept. An empty candidate list also takes
        // the loop path and ends in UnsupportedStreamException.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        // The peek position is reset so that the chosen extractor starts reading
                        // from the beginning of what sniffing looked at.
                        input.peekPosition = 0
                        break
                    }
                } catch (e: EOFException) {
                    // the input ended early; the next extractor is tried
                } catch (e: Throwable) {
                    // Sniffing may only peek: the check requires the read position to be unchanged
                    // unless an extractor has already been chosen. The peek position is reset even
                    // when the sniff throws, before the exception is rethrown.
                    Assertions.checkState(secondary != null || input.position == position)
                    input.peekPosition = 0
                    throw e
                }
                // This check and reset also run after an EOFException, so the next candidate
                // starts peeking from the start of the input.
                Assertions.checkState(secondary != null || input.position == position)
                input.peekPosition = 0
            }
            // Reached with no extractor when every candidate declined or hit the end of the input.
            if ((secondary as StreamExtractor?) == null) {
                val sdkInt = Platform.sdkInt
                val sb = StringBuilder()
                for (i2 in extractors.indices) {
                    sb.append(extractors[i2].javaClass.simpleName)
                    if (i2 < extractors.size - 1) {
                        sb.append(", ")
                    }
                }
                val names = sb.toString()
                // Example: candidates of classes A and B give "None of the available extractors
                // (A, B) could read the stream."; the names are simple class names joined with ",
                // ".
                val message = StringBuilder(StringSizes.capacityFor(names, 58))
                    .append("None of the available extractors (").append(names)
                    .append(") could read the stream.").toString()
                throw UnsupportedStreamException(message)
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as StreamExtractor).attach(output)
    }

    /**
     * Walks the banner items and starts loads for those that are not loading and lack a usable ad,
     * after making this handler the listener of each item, including items it then skips. Items
     * with format 1 request a banner view from their network (1 AdMob, 2 Facebook, 4 ironSource, 5
     * MAX); other formats request a native ad (networks 1, 2 and 5). An item starts at most one
     * request per call, and an item whose network has no branch is left alone.
     */
    fun requestBanners() {
        for (h in secondary as ArrayList<BannerAdItem>) {
            h.listener = this
            if (h.isLoading) {
                continue
            }
            val config = h.config
            var available = true
            val context = h.activity
            if (config.format == 1) {
                // A banner is requested unless the item already has one waiting without a parent;
                // one that is attached somewhere counts as used and leads to a new load.
                if (config.network == 1 && !(h.adMobBanner != null && h.adMobBanner.parent == null)) {
                    val adView: BaseAdView = AdView(context.applicationContext)
                    adView.setAdSize(AdSize.BANNER)
                    adView.setAdUnitId(config.adUnitId)
                    h.onRequest()
                    adView.setAdListener(AdMobBannerListener(0, h, adView))
                    adView.loadAd(AdRequest.Builder().build())
                    continue
                }
                // Facebook banners are 50 dp tall and follow the same rule as AdMob; their
                // listener is attached through the load config.
                if (config.network == 2 && !(h.facebookBanner != null && h.facebookBanner.parent == null)) {
                    val adView = com.facebook.ads.AdView(
                        context,
                        config.adUnitId,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50
                    )
                    h.onRequest()
                    val listener = FacebookBannerListener(h, adView)
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build())
                    continue
                }
                // ironSource is requested at most once per item: ironSourceRequested is set before
                // the load, and nothing in this class clears it.
                if (config.network == 4 && !(h.ironSourceBanner != null && h.ironSourceBanner.parent == null) &&
                    !h.ironSourceRequested
                ) {
                    h.ironSourceRequested = true
                    h.onRequest()
                    val ironSourceBannerLayout = IronSource.createBanner(
                        context,
                        ISBannerSize.BANNER
                    )
                    ironSourceBannerLayout.setBannerListener(
                        com.google.android.gms.internal.measurement.PairHolder(
                            1,
                            h,
                            ironSourceBannerLayout
                        )
                    )
                    IronSource.loadBanner(ironSourceBannerLayout)
                    continue
                }
                // For MAX, available turns false when no banner is waiting or the waiting one
                // already has a parent, and only then is a new MaxAdView loaded.
                if (config.network == 5) {
                    if (h.maxBanner == null || h.maxBanner.parent != null) {
                        available = false
                    }
                    if (!available) {
                        val maxAdView = MaxAdView(
                            config.adUnitId,
                            context
                        )
                        // The MAX banner is 60 dp tall, converted to pixels with the display
                        // density and truncated: density 2.75 gives 165 pixels and density 1.5
                        // gives 90.
                        maxAdView.layoutParams = FrameLayout.LayoutParams(
                            -1,
                            (context.resources.displayMetrics.density * 60.0f).toInt()
                        )
                        h.onRequest()
                        maxAdView.setListener(MaxBannerListener(h, maxAdView))
                        maxAdView.loadAd()
                    }
                }
                continue
            }
            // Other formats load native ads only into an empty slot: an AdMob or Facebook native
            // already held blocks a new request until loadBanner clears it after showing it.
            val network = config.network
            if (network == 1 && h.adMobNative == null) {
                h.onRequest()
                val builder = AdLoader.Builder(context, config.adUnitId)
                // The trailing numbers given here to LoaderStep, AdMobNativeListener,
                // FacebookNativeListener and MaxNativeListener differ from the ones requestNatives
                // passes to the same classes.
                builder.forNativeAd(androidx.core.view.inputmethod.LoaderStep(h, 1))
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                builder.withAdListener(AdMobNativeListener(h, 0)).build().loadAd(AdRequest.Builder().build())
                continue
            }
            if (network == 2 && h.facebookNative == null) {
                val adUnitId = config.adUnitId
                h.onRequest()
                val nativeBannerAd = NativeBannerAd(context, adUnitId)
                val adListener = FacebookNativeListener(h, nativeBannerAd, 0)
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build())
                continue
            }
            if (network == 5) {
                if (h.maxNativeAd == null) {
                    available = false
                }
                if (!available) {
                    val maxNativeAdLoader = MaxNativeAdLoader(
                        config.adUnitId,
                        context
                    )
                    maxNativeAdLoader.setNativeAdListener(MaxNativeListener(h, maxNativeAdLoader, 0))
                    // MAX natives on this path use the max_native_banner layout with the same view
                    // ids as the bound AdMob layout.
                    val binder = MaxNativeAdViewBinder.Builder(R.layout.max_native_banner)
                        .setTitleTextViewId(R.id.ad_headline)
                        .setBodyTextViewId(R.id.ad_body)
                        .setIconImageViewId(R.id.ad_app_icon)
                        .setMediaContentViewGroupId(R.id.ad_media)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.ad_call_to_action)
                        .build()
                    // onRequest runs after loadAd here, while the other networks call it before
                    // their load.
                    maxNativeAdLoader.loadAd(MaxNativeAdView(binder, context))
                    h.onRequest()
                }
            }
        }
    }

    /**
     * Starts native loads for the native items that are not loading and hold no ad of their
     * network, after making this handler the item's listener. isLoading is set and onAdRequested
     * logged for each request, so a later call skips items still waiting. MAX requests here use
     * the max_native_ad layout and its ids, including an advertiser text view.
     */
    fun requestNatives() {
        for (item in secondary as ArrayList<NativeAdItem>) {
            item.listener = this
            if (item.isLoading) {
                continue
            }
            val config = item.config
            val network = config.network
            var available = false
            val context = item.activity
            if (network == 1 && item.adMobNative == null) {
                val adString = config.adUnitId
                item.isLoading = true
                onAdRequested(config.index)
                val builder = AdLoader.Builder(context, adString)
                builder.forNativeAd(androidx.core.view.inputmethod.LoaderStep(item, 2))
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                builder.withAdListener(AdMobNativeListener(item, 1)).build().loadAd(AdRequest.Builder().build())
                continue
            }
            if (network == 2 && item.facebookNative == null) {
                val adString2 = config.adUnitId
                item.isLoading = true
                onAdRequested(config.index)
                val nativeBannerAd = NativeBannerAd(context, adString2)
                val listener = FacebookNativeListener(item, nativeBannerAd, 1)
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build())
                continue
            }
            if (network == 5) {
                if (item.maxNativeAd != null) {
                    available = true
                }
                if (!available) {
                    val adString3 = config.adUnitId
                    val maxNativeAdLoader = MaxNativeAdLoader(
                        adString3,
                        context
                    )
                    maxNativeAdLoader.setNativeAdListener(
                        MaxNativeListener(item, maxNativeAdLoader, 1)
                    )
                    val binder = MaxNativeAdViewBinder.Builder(R.layout.max_native_ad)
                        .setTitleTextViewId(R.id.native_ad_title)
                        .setBodyTextViewId(R.id.native_ad_body)
                        .setAdvertiserTextViewId(R.id.native_ad_sponsored_label)
                        .setIconImageViewId(R.id.native_ad_icon)
                        .setMediaContentViewGroupId(R.id.native_ad_media)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.native_ad_call_to_action)
                        .build()
                    maxNativeAdLoader.loadAd(MaxNativeAdView(binder, context))
                    // For MAX, isLoading and the request log come after loadAd; item.listener is
                    // this handler, set at the top of the loop.
                    item.isLoading = true
                    item.listener.onAdRequested(config.index)
                }
            }
        }
    }

    /**
     * Returns the line peeked by hasNextLine and clears tertiary so that the following call reads
     * a new one; NoSuchElementException means no non-blank line remained. Example: with an empty
     * queue and reader lines "", " a" and then the end, the first call returns "a" and the second
     * throws.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String
        tertiary = null
        return line
    }

    /**
     * View binding root for instances whose primary holds the root RelativeLayout; any other
     * content in primary fails the cast.
     */
    override fun getRoot(): View {
        return primary as RelativeLayout
    }

}
