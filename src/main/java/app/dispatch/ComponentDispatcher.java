/*
 * Gathers many unrelated single-method callbacks into one final class, and the int type field set
 * at construction picks the branch each interface method runs. createComponent builds components
 * for a ComponentContainer, mostly by handing the container to registrar factories. parse reads
 * JSON into report objects, and fromBundle rebuilds player value objects such as Format,
 * MediaItem, ratings, Period and TimelineWindow from keyed Bundle entries. apply and test map or
 * filter single values, and invoke notifies PlayerListener instances. Some instances are exposed
 * as static fields of other types, for example LiveConfiguration.CREATOR and
 * Mp3Extractor.FRAME_PREDICATE, so fromBundle can call back into another instance of this class.
 */
package app.dispatch;

import android.app.Activity;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.JsonReader;

import model.CrashReport;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.kd_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.k1_2;
import com.google.protobuf.u_2;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import events.EventCallback;

import proto.ProtoMessage;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import bundling.BundleUtil;

import codec.CodecInfo;
import codec.CodecUtil;
import codec.ScoreProvider;

import dao.MediaDao;

import player.Bundleable;
import player.BundleableCreator;
import player.ClippingBuilder;
import player.ClippingConfiguration;
import player.ClippingProperties;
import player.Format;
import player.FormatBuilder;
import player.HeartRating;
import player.LiveConfiguration;
import player.MediaItem;
import player.MediaMetadata;
import player.MediaMetadataBuilder;
import player.PercentageRating;
import player.Period;
import player.PlaybackError;
import player.PlayerListener;
import player.Rating;
import player.StarRating;
import player.ThumbRating;
import player.TimelineWindow;
import player.TrackGroupInfo;

import mediautil.Consumer;
import mediautil.DialogClickListener;
import mediautil.FlagSet;
import mediautil.ListenerEvent;
import mediautil.Util;

import components.ComponentFactory;
import components.Lazy;
import components.Qualified;

import container.ComponentContainer;

import platform.LibraryVersion;
import platform.UserAgentPublisher;
import platform.VersionRegistrar;

import executors.UiExecutor;

import source.TrackGroup;

import drm.DrmEventDispatcher;
import drm.DrmInitData;
import drm.DrmSessionReference;

import metadata.Metadata;

import video.ColorInfo;

import ads.AdPlaybackState;

import audio.AudioAttributes;

import mp3.Mp3Extractor;

import id3.FramePredicate;

import checks.Assertions;

import settings.Settings;

import display.OrientationLookup;

import send.ReportSender;

/**
 * Shared implementation of many small callbacks; the type passed at construction selects the behaviour.
 */
public final class ComponentDispatcher implements MediaViewHolder, EventCallback, SuccessContinuation, OnSuccessListener, Function, Predicate, BiFunction, CheckedFunction, ComponentFactory, DialogClickListener, BundleableCreator, ListenerEvent, Consumer, DrmSessionReference, FramePredicate, ScoreProvider {
    /**
     * Selects the branch each switching method takes; it is final, so one instance always behaves
     * the same. Values no case names fall to each switch's default branch, and methods without a
     * switch ignore it entirely.
     */
    public final int type;

    /**
     * The same number means different things in different methods: 3 reads ExecutorsRegistrar.b in
     * createComponent, rebuilds a Format in fromBundle and encodes a report in apply, so a caller
     * must pick the number for the interface it will actually use.
     */
    public ComponentDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object createComponent(ComponentContainer container) {
        // Types 0, 5, 6 and 7, and any value outside 0 to 8, pass the container to a registrar's
        // static factory. Types 1 to 3 return the value of a Lazy field on ExecutorsRegistrar, 4
        // returns the static UiExecutor.INSTANCE, and 8 assembles a UserAgentPublisher.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.a.get();
            case 2:
                return ExecutorsRegistrar.c.get();
            case 3:
                return ExecutorsRegistrar.b.get();
            case 4:
                Lazy executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebasePerfRegistrar.a(container);
            case 8:
                // Collects every LibraryVersion registered without a qualifier; the publisher
                // receives this set as it comes from the container.
                Set versions = container.setOf(Qualified.unqualified(LibraryVersion.class));
                VersionRegistrar registrar = VersionRegistrar.instance;
                // Double-checked creation of the shared VersionRegistrar. The unlocked read avoids
                // taking the lock once the instance exists, and the second read inside the lock
                // stops two threads that both saw null from each building and publishing their own
                // registrar.
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                // The publisher combines the container's version set with the process-wide
                // registrar, so every publisher built here shares that one registrar.
                return new UserAgentPublisher(versions, registrar);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Consumer form, independent of type: the argument must be a DrmEventDispatcher, otherwise the
     * cast throws ClassCastException, and the call only forwards to its dispatch().
     */
    @Override
    public final void accept(Object obj) {
        ((DrmEventDispatcher) obj).dispatch();
    }

    /**
     * BiFunction form, independent of type: the first argument must be a Verification and the
     * second a HashMap, and both go unchanged to VerificationResourceMapper.b, whose result is
     * returned.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return VerificationResourceMapper.b((Verification) obj, (HashMap) obj2);
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        // Only type 0 has its own reader. Type 1 and every other value take the same path through
        // ReportJsonTransform.readObject, so the two non-zero branches behave identically.
        switch (this.type) {
            case 0:
                MediaDao builder = new MediaDao(22);
                reader.beginObject();
                // Keys may arrive in any order. Unknown keys are consumed with skipValue so the
                // reader stays aligned on the next name, and a repeated key overwrites the value
                // read earlier.
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = name;
                            break;
                        case "size":
                            builder.size = reader.nextLong();
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text; the decoded bytes are turned back
                            // into a String with CrashReport.UTF_8, so the builder stores text
                            // rather than raw bytes. Malformed Base64 makes Base64.decode throw
                            // IllegalArgumentException.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            builder.uuid = new String(uuidBytes, CrashReport.UTF_8);
                            break;
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                // endObject must follow the loop so the reader sits after this object for any
                // caller that keeps reading the stream.
                reader.endObject();
                return builder.build();
            case 1:
                return ReportJsonTransform.readObject(reader);
            default:
                return ReportJsonTransform.readObject(reader);
        }
    }

    @Override
    public final void attachResult(Object obj, FlagSet flags) {
        // The flags are ignored; the only work is the non-null check on obj.
        androidx.fragment.app.SharedChecks.requireNonNull(obj);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Accepts only two four-value id patterns: 67, 79, 77, 77 or 77, 76, 76, 84. When
        // majorVersion is 2 the fourth value is not compared. For example (3, 67, 79, 77, 0) gives
        // false, while (2, 67, 79, 77, 0) gives true.
        ComponentDispatcher predicate = Mp3Extractor.FRAME_PREDICATE;
        boolean matches = false;
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
            matches = true;
        }
        // The test is written inverted: any mismatch with the 77, 76, 76, 84 pattern returns the
        // first pattern's result, and only a full match reaches the unconditional true.
        if (id0 != 77 || id1 != 76 || id2 != 76 || (id3 != 84 && majorVersion != 2)) {
            return matches;
        }
        return true;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // LiveConfiguration.CREATOR is itself an instance of this class, so types 5 and 19
        // re-enter fromBundle on that instance to decode nested live configurations.
        ComponentDispatcher liveConfigurationCreator = LiveConfiguration.CREATOR;
        // Type picks the result: 3 Format, 4 HeartRating, 5 MediaItem, 6 ClippingProperties, 7
        // LiveConfiguration, 8 MediaMetadata, 9 PercentageRating, 14 any Rating chosen by its
        // stored type, 15 StarRating, 16 ThumbRating, 18 Period, 19 TimelineWindow, 21
        // TrackGroupInfo. Every other value builds AudioAttributes. Most absent keys fall back to
        // defaults instead of failing.
        switch (this.type) {
            case 3:
                Format format = Format.DEFAULT;
                FormatBuilder builder = new FormatBuilder();
                // Sets the class loader before the Parcelable reads below, Metadata and
                // DrmInitData, so the Bundle can resolve those classes while unparcelling.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int sdkInt = Util.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                // Each string field keeps Format.DEFAULT's value when its key is absent. Numeric
                // fields pass the same default as the second argument of getInt, getLong or
                // getFloat, so an empty Bundle yields a copy of the default format's values.
                String id = bundle.getString(Format.keyForField(0));
                Format defaults = Format.DEFAULT;
                builder.id = id == null ? defaults.id : id;
                String label = bundle.getString(Format.keyForField(1));
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(Format.keyForField(2));
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(Format.keyForField(3), defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.keyForField(4), defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.keyForField(5), defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.keyForField(6), defaults.peakBitrate);
                String codecs = bundle.getString(Format.keyForField(7));
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(Format.keyForField(8));
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                String containerMimeType = bundle.getString(Format.keyForField(9));
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.keyForField(10));
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.keyForField(11), defaults.maxInputSize);
                ArrayList initializationData = new ArrayList();
                int index = 0;
                // Initialization data is stored as one byte array per index under
                // keyForInitializationData(0), (1) and so on. The loop stops at the first missing
                // index, so a gap ends the list: with arrays under 0 and 1 but none under 2, the
                // list holds two entries and any array under 3 is ignored.
                while (true) {
                    byte[] initializationBytes = bundle.getByteArray(Format.keyForInitializationData(index));
                    if (initializationBytes == null) {
                        break;
                    }
                    initializationData.add(initializationBytes);
                    index++;
                }
                builder.initializationData = initializationData;
                // drmInitData and projectionData have no default; when their key is absent they
                // are left null.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.keyForField(13));
                builder.subsampleOffsetUs = bundle.getLong(Format.keyForField(14), defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(Format.keyForField(15), defaults.width);
                builder.height = bundle.getInt(Format.keyForField(16), defaults.height);
                builder.frameRate = bundle.getFloat(Format.keyForField(17), defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(Format.keyForField(18), defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Format.keyForField(19), defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Format.keyForField(20));
                builder.stereoMode = bundle.getInt(Format.keyForField(21), defaults.stereoMode);
                // colorInfo is stored as a nested Bundle and handed to ColorInfo.CREATOR through
                // BundleUtil.fromNullableBundle rather than read directly as a Parcelable.
                builder.colorInfo = (ColorInfo) BundleUtil.fromNullableBundle(ColorInfo.CREATOR, bundle.getBundle(Format.keyForField(22)));
                builder.channelCount = bundle.getInt(Format.keyForField(23), defaults.channelCount);
                builder.sampleRate = bundle.getInt(Format.keyForField(24), defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(Format.keyForField(25), defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Format.keyForField(26), defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(Format.keyForField(27), defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Format.keyForField(28), defaults.accessibilityChannel);
                builder.cryptoType = bundle.getInt(Format.keyForField(29), defaults.cryptoType);
                return new Format(builder);
            case 4:
                // The rating-type key must hold 0. A missing key reads -1 and fails the argument
                // check. A false or missing rated flag builds the unrated HeartRating(); otherwise
                // the boolean under field 2 goes to the constructor.
                Assertions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
                return bundle.getBoolean(HeartRating.keyForField(1), false) ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
            case 5:
                // The id falls back to the empty string, so a MediaItem rebuilt without an id key
                // still gets a non-null id.
                String itemId = bundle.getString(MediaItem.keyForField(0), "");
                Objects.requireNonNull(itemId);
                Bundle liveBundle = bundle.getBundle(MediaItem.keyForField(1));
                // Each nested part is a sub-Bundle. A missing one maps to the UNSET or EMPTY
                // constant of its type instead of null, and the third constructor argument is
                // always passed as null, so it is not restored from the Bundle.
                LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.UNSET : (LiveConfiguration) liveConfigurationCreator.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.keyForField(2));
                MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.keyForField(3));
                ClippingProperties clippingProperties = clippingBundle == null ? ClippingProperties.UNSET : (ClippingProperties) ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                return new MediaItem(itemId, clippingProperties, null, liveConfiguration, mediaMetadata);
            case 6:
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                // The start position defaults to 0 and must not be negative, or the argument check
                // fails.
                long startPositionMs = bundle.getLong(ClippingConfiguration.keyForField(0), 0L);
                Assertions.checkArgument(startPositionMs >= 0);
                clippingBuilder.startPositionMs = startPositionMs;
                // The end position defaults to Long.MIN_VALUE, which the check lets through as a
                // marker. Any other negative end, such as -5, fails the argument check, while 0 or
                // more passes.
                long endPositionMs = bundle.getLong(ClippingConfiguration.keyForField(1), Long.MIN_VALUE);
                boolean validEndPosition = true;
                if (endPositionMs != Long.MIN_VALUE && endPositionMs < 0) {
                    validEndPosition = false;
                }
                Assertions.checkArgument(validEndPosition);
                clippingBuilder.endPositionMs = endPositionMs;
                clippingBuilder.relativeToLiveWindow = bundle.getBoolean(ClippingConfiguration.keyForField(2), false);
                clippingBuilder.relativeToDefaultPosition = bundle.getBoolean(ClippingConfiguration.keyForField(3), false);
                clippingBuilder.startsAtKeyFrame = bundle.getBoolean(ClippingConfiguration.keyForField(4), false);
                return new ClippingProperties(clippingBuilder);
            case 7:
                // Each of the three long fields defaults to Long.MIN_VALUE + 1 and each of the two
                // floats to -Float.MAX_VALUE, so an empty Bundle yields a configuration with every
                // field at those values.
                return new LiveConfiguration(bundle.getLong(LiveConfiguration.keyForField(0), -9223372036854775807L), bundle.getLong(LiveConfiguration.keyForField(1), -9223372036854775807L), bundle.getLong(LiveConfiguration.keyForField(2), -9223372036854775807L), bundle.getFloat(LiveConfiguration.keyForField(3), -3.4028235E38f), bundle.getFloat(LiveConfiguration.keyForField(4), -3.4028235E38f));
            case 8:
                // Keys are indexed by field number, not listed in order; for example
                // artworkDataType is under 29 and extras under 1000. Object fields read null when
                // absent, while the int and boolean fields further down are set only when their
                // key exists, so the builder's own values stand for missing ones.
                MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
                metadataBuilder.title = bundle.getCharSequence(MediaMetadata.keyForField(0));
                metadataBuilder.artist = bundle.getCharSequence(MediaMetadata.keyForField(1));
                metadataBuilder.albumTitle = bundle.getCharSequence(MediaMetadata.keyForField(2));
                metadataBuilder.albumArtist = bundle.getCharSequence(MediaMetadata.keyForField(3));
                metadataBuilder.displayTitle = bundle.getCharSequence(MediaMetadata.keyForField(4));
                metadataBuilder.subtitle = bundle.getCharSequence(MediaMetadata.keyForField(5));
                metadataBuilder.description = bundle.getCharSequence(MediaMetadata.keyForField(6));
                metadataBuilder.mediaUri = (Uri) bundle.getParcelable(MediaMetadata.keyForField(7));
                byte[] artworkData = bundle.getByteArray(MediaMetadata.keyForField(10));
                // Boxed so that an absent key gives null, keeping "not stored" apart from a stored
                // 0.
                Integer artworkDataType = bundle.containsKey(MediaMetadata.keyForField(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.keyForField(29))) : null;
                // clone gives the builder its own array, so the metadata does not share the array
                // held by the Bundle.
                metadataBuilder.artworkData = artworkData == null ? null : artworkData.clone();
                metadataBuilder.artworkDataType = artworkDataType;
                metadataBuilder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.keyForField(11));
                metadataBuilder.writer = bundle.getCharSequence(MediaMetadata.keyForField(22));
                metadataBuilder.composer = bundle.getCharSequence(MediaMetadata.keyForField(23));
                metadataBuilder.conductor = bundle.getCharSequence(MediaMetadata.keyForField(24));
                metadataBuilder.genre = bundle.getCharSequence(MediaMetadata.keyForField(27));
                metadataBuilder.compilation = bundle.getCharSequence(MediaMetadata.keyForField(28));
                metadataBuilder.station = bundle.getCharSequence(MediaMetadata.keyForField(30));
                metadataBuilder.extras = bundle.getBundle(MediaMetadata.keyForField(1000));
                // Ratings are nested Bundles decoded through Rating.CREATOR. A key that is present
                // but maps to a null Bundle leaves the rating unset, just like a missing key.
                if (bundle.containsKey(MediaMetadata.keyForField(8))) {
                    Bundle userRatingBundle = bundle.getBundle(MediaMetadata.keyForField(8));
                    if (userRatingBundle != null) {
                        metadataBuilder.userRating = (Rating) Rating.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                if (bundle.containsKey(MediaMetadata.keyForField(9))) {
                    Bundle overallRatingBundle = bundle.getBundle(MediaMetadata.keyForField(9));
                    if (overallRatingBundle != null) {
                        metadataBuilder.overallRating = (Rating) Rating.CREATOR.fromBundle(overallRatingBundle);
                    }
                }
                // Every numeric and boolean field from here on is guarded by containsKey, because
                // a plain getInt or getBoolean would turn a missing key into 0 or false and
                // overwrite the builder's default.
                if (bundle.containsKey(MediaMetadata.keyForField(12))) {
                    metadataBuilder.trackNumber = bundle.getInt(MediaMetadata.keyForField(12));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(13))) {
                    metadataBuilder.totalTrackCount = bundle.getInt(MediaMetadata.keyForField(13));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(14))) {
                    metadataBuilder.folderType = bundle.getInt(MediaMetadata.keyForField(14));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(15))) {
                    metadataBuilder.isPlayable = bundle.getBoolean(MediaMetadata.keyForField(15));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(16))) {
                    metadataBuilder.recordingYear = bundle.getInt(MediaMetadata.keyForField(16));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(17))) {
                    metadataBuilder.recordingMonth = bundle.getInt(MediaMetadata.keyForField(17));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(18))) {
                    metadataBuilder.recordingDay = bundle.getInt(MediaMetadata.keyForField(18));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(19))) {
                    metadataBuilder.releaseYear = bundle.getInt(MediaMetadata.keyForField(19));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(20))) {
                    metadataBuilder.releaseMonth = bundle.getInt(MediaMetadata.keyForField(20));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(21))) {
                    metadataBuilder.releaseDay = bundle.getInt(MediaMetadata.keyForField(21));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(25))) {
                    metadataBuilder.discNumber = bundle.getInt(MediaMetadata.keyForField(25));
                }
                if (bundle.containsKey(MediaMetadata.keyForField(26))) {
                    metadataBuilder.totalDiscCount = bundle.getInt(MediaMetadata.keyForField(26));
                }
                return new MediaMetadata(metadataBuilder);
            case 9:
                boolean isPercentageType = true;
                // Keys here are built with Integer.toString(n, 36), giving "0" and "1". The rating
                // type under "0" must be 1, and a missing key reads -1 and fails the check.
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    isPercentageType = false;
                }
                Assertions.checkArgument(isPercentageType);
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A stored -1.0, like a missing value, builds the unrated PercentageRating(); any
                // other value, such as 42.5, is passed to the constructor.
                return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
            case 14:
                // Dispatches on the stored rating type: 0 heart, 1 percentage, 2 star, 3 thumb.
                // Each branch hands the whole Bundle to that subtype's creator. Any other value,
                // including a missing key read as -1, throws IllegalArgumentException carrying the
                // value.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    return (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                if (ratingType == 1) {
                    return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                }
                if (ratingType == 2) {
                    return (Rating) StarRating.CREATOR.fromBundle(bundle);
                }
                if (ratingType != 3) {
                    throw new IllegalArgumentException(com.bumptech.glide.c.g(31, "Unknown RatingType: ", ratingType));
                }
                return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
            case 15:
                Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                // maxStars defaults to 5 when absent. A star value of -1.0, whether stored or
                // defaulted, builds the unrated StarRating(maxStars); otherwise both values are
                // passed, for example (5, 3.5).
                int maxStars = bundle.getInt(StarRating.keyForField(1), 5);
                float starRating = bundle.getFloat(StarRating.keyForField(2), -1.0f);
                return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            case 16:
                // Same pattern as the heart rating, except that the required rating type is 3. A
                // missing or false rated flag gives the unrated ThumbRating().
                Assertions.checkArgument(bundle.getInt(ThumbRating.keyForField(0), -1) == 3);
                return bundle.getBoolean(ThumbRating.keyForField(1), false) ? new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false)) : new ThumbRating();
            case 18:
                // The duration defaults to Long.MIN_VALUE + 1, the window index and position
                // default to 0, and a missing ad state becomes AdPlaybackState.NONE. The first two
                // arguments to set are passed as null, so they are never restored from the Bundle.
                int windowIndex = bundle.getInt(Period.keyForField(0), 0);
                long periodDurationUs = bundle.getLong(Period.keyForField(1), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Period.keyForField(2), 0L);
                boolean periodIsPlaceholder = bundle.getBoolean(Period.keyForField(3));
                Bundle adStateBundle = bundle.getBundle(Period.keyForField(4));
                AdPlaybackState adPlaybackState = adStateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adStateBundle) : AdPlaybackState.NONE;
                Period period = new Period();
                period.set(null, null, windowIndex, periodDurationUs, positionInWindowUs, adPlaybackState, periodIsPlaceholder);
                return period;
            case 19:
                Bundle mediaItemBundle = bundle.getBundle(TimelineWindow.keyForField(1));
                // Unlike MediaItem's own parts, a missing media item or live configuration stays
                // null here. Times default to Long.MIN_VALUE + 1, and positions and period indices
                // default to 0.
                MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaItemBundle) : null;
                long presentationStartTimeMs = bundle.getLong(TimelineWindow.keyForField(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(TimelineWindow.keyForField(3), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(TimelineWindow.keyForField(4), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(TimelineWindow.keyForField(5), false);
                boolean isDynamic = bundle.getBoolean(TimelineWindow.keyForField(6), false);
                Bundle windowLiveBundle = bundle.getBundle(TimelineWindow.keyForField(7));
                LiveConfiguration windowLiveConfiguration = windowLiveBundle != null ? (LiveConfiguration) liveConfigurationCreator.fromBundle(windowLiveBundle) : null;
                boolean windowIsPlaceholder = bundle.getBoolean(TimelineWindow.keyForField(8), false);
                long defaultPositionUs = bundle.getLong(TimelineWindow.keyForField(9), 0L);
                long windowDurationUs = bundle.getLong(TimelineWindow.keyForField(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(TimelineWindow.keyForField(11), 0);
                int lastPeriodIndex = bundle.getInt(TimelineWindow.keyForField(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.keyForField(13), 0L);
                TimelineWindow window = new TimelineWindow();
                // The uid is always SINGLE_WINDOW_UID and the third argument is null, so neither
                // comes from the Bundle. isPlaceholder is assigned after set, so the restored flag
                // is the value that remains on the window.
                window.set(TimelineWindow.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, windowLiveConfiguration, defaultPositionUs, windowDurationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                window.isPlaceholder = windowIsPlaceholder;
                return window;
            case 21:
                TrackGroup trackGroup = (TrackGroup) BundleUtil.fromNullableBundle(TrackGroup.CREATOR, bundle.getBundle(TrackGroupInfo.keyForField(0)));
                // The track group is required; requireNonNull throws NullPointerException when
                // decoding the nested Bundle yields null.
                Objects.requireNonNull(trackGroup);
                int[] supportArray = bundle.getIntArray(TrackGroupInfo.keyForField(1));
                // Missing support and selection arrays are replaced by zero-filled arrays sized to
                // the group: a 3-track group gets {0, 0, 0} and {false, false, false}. Arrays that
                // are present are used exactly as stored.
                int[] emptySupport = new int[trackGroup.length];
                int[] trackSupport = supportArray == null ? emptySupport : supportArray;
                // The track type defaults to -1 when its key is absent.
                int trackType = bundle.getInt(TrackGroupInfo.keyForField(2), -1);
                boolean[] selectedArray = bundle.getBooleanArray(TrackGroupInfo.keyForField(3));
                boolean[] emptySelected = new boolean[trackGroup.length];
                boolean[] trackSelected = selectedArray == null ? emptySelected : selectedArray;
                return new TrackGroupInfo(trackGroup, trackSupport, trackType, trackSelected);
            default:
                // Each attribute is read only when its key is present. The defaults are 0, 0, 1, 1
                // and 0 for content type, flags, usage, capture policy and spatialization, so an
                // empty Bundle gives AudioAttributes(0, 0, 1, 1, 0).
                int contentType = bundle.containsKey(AudioAttributes.keyForField(0)) ? bundle.getInt(AudioAttributes.keyForField(0)) : 0;
                int flags = bundle.containsKey(AudioAttributes.keyForField(1)) ? bundle.getInt(AudioAttributes.keyForField(1)) : 0;
                int usage = bundle.containsKey(AudioAttributes.keyForField(2)) ? bundle.getInt(AudioAttributes.keyForField(2)) : 1;
                int allowedCapturePolicy = bundle.containsKey(AudioAttributes.keyForField(3)) ? bundle.getInt(AudioAttributes.keyForField(3)) : 1;
                int spatializationBehavior = bundle.containsKey(AudioAttributes.keyForField(4)) ? bundle.getInt(AudioAttributes.keyForField(4)) : 0;
                return new AudioAttributes(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        }
    }

    @Override
    public final int getScore(Object obj) {
        // The score comes only from the codec name. Names starting with OMX.google or c2.android
        // score 1. The exact raw-decoder name tested on the last line scores -1, but only when
        // Util.SDK_INT is below 26. Every other name scores 0.
        String name = ((CodecInfo) obj).name;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (Util.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final void invoke(Object obj) {
        // Notifies one PlayerListener: type 0 reports a processed seek, 1 reports a PlaybackError,
        // and every other type reports the first rendered frame. An argument of another type
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                ((PlayerListener) obj).onSeekProcessed();
                return;
            case 1:
                PlayerListener listener = (PlayerListener) obj;
                // A fresh error is built on every call, wrapping a new k1_2(1) and passing the
                // codes 2 and 1003 to PlaybackError, so no error object is shared between
                // listeners.
                k1_2 timeout = new k1_2(1);
                listener.onPlayerError(new PlaybackError(2, timeout, 1003));
                return;
            default:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The argument must be an AppSetIdInfo. It is passed unchanged to s0_2.a, and type plays
        // no part.
        com.inmobi.media.s0_2.a((AppSetIdInfo) obj);
    }

    @Override
    public void release() {
    }

    @Override
    public final boolean test(Object obj) {
        // Filter branches: 9 tests a Map through ExpirationBasedDnsResourceCache.c, 10 a Param
        // through Report.a, 13 an AdMarkup through UbCache.a, and every other type an AdMarkup
        // through UbCommonInterface.c.
        switch (this.type) {
            case 9:
                return ExpirationBasedDnsResourceCache.c((Map) obj);
            case 10:
                return Report.a((Param) obj);
            case 13:
                return UbCache.a((AdMarkup) obj);
            default:
                return UbCommonInterface.c((AdMarkup) obj);
        }
    }

    @Override
    public final Task then(Object obj) {
        // The cast makes a non-Settings input throw ClassCastException. The returned Task is
        // already complete with a null result, so a chained continuation proceeds at once.
        Settings settings = (Settings) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final Object apply(Object obj) {
        // Single-argument mappings: 3 and 4 serialise their input to bytes, 7 and 8 read
        // advertising client info, 11 and 12 read a Param, 20 turns an Activity's requested
        // orientation into a Boolean, 26 and 28 parse numbers, and the remaining types hand their
        // argument to a static helper.
        switch (this.type) {
            case 3:
                CrashReport report = (CrashReport) obj;
                Objects.requireNonNull(ReportSender.TRANSFORM);
                // Encodes the report as JSON text with ReportJsonTransform.JSON_ENCODER into a
                // StringWriter, then returns that text as UTF-8 bytes.
                kd_2 encoder = ReportJsonTransform.JSON_ENCODER;
                Objects.requireNonNull(encoder);
                StringWriter writer = new StringWriter();
                // An IOException from the encoder is swallowed, so the result holds whatever was
                // written before the failure, possibly nothing, which gives an empty array.
                try {
                    encoder.h(report, writer);
                } catch (IOException ignored) {
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            case 4:
                u_2 message = (ProtoMessage) obj;
                Objects.requireNonNull(message);
                try {
                    // The size comes from h(null) first, then i writes into a j_2 over an array of
                    // exactly that length. The bytes are returned only when output.j - output.k is
                    // zero; any other difference throws IllegalStateException.
                    int size = message.h(null);
                    byte[] bytes = new byte[size];
                    com.google.protobuf.j_2 output = new com.google.protobuf.j_2(bytes, size);
                    message.i(output);
                    if (output.j - output.k == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + ProtoMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            case 7:
                // Types 7 and 8 read two values from the same GoogleAdvertisingClientInfo: 7 the
                // advertising id and 8 the limit-ad-tracking flag.
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            case 8:
                return ((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled();
            case 11:
                return ((Param) obj).getName();
            case 12:
                return Report.b((Param) obj);
            case 15:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
            case 16:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
            case 17:
                return UIUtils.b((DisplayMetrics) obj);
            case 18:
                return UIUtils.a((DisplayMetrics) obj);
            case 19:
                return FunctionUtils.b(obj);
            case 20:
                Activity activity = (Activity) obj;
                // Requested orientations 0, 1, 11, 12 and 14, and 5 to 9, give true. Value 3 gives
                // the OrientationLookup result, and every other value gives false. For example 8
                // yields true, 3 yields the lookup's Boolean and 2 yields false.
                OrientationLookup orientationLookup = new OrientationLookup(activity, 0);
                int requestedOrientation = activity.getRequestedOrientation();
                boolean result = true;
                if (requestedOrientation != 11 && requestedOrientation != 12 && requestedOrientation != 14 && requestedOrientation != 0 && requestedOrientation != 1) {
                    // The lookup is queried only for 3. The default branch then copies that answer
                    // into result; for every other value that reaches the default, it copies
                    // false.
                    boolean behindResult = requestedOrientation == 3 ? (Boolean) orientationLookup.get() : false;
                    switch (requestedOrientation) {
                        case 5:
                            break;
                        case 6:
                            break;
                        case 7:
                            break;
                        case 8:
                            break;
                        case 9:
                            break;
                        default:
                            result = behindResult;
                            break;
                    }
                }
                return Boolean.valueOf(result);
            case 21:
                return com.bumptech.glide.d.o1((Activity) obj);
            case 23:
                return CheckedFunctionUtils.c(obj);
            case 24:
                return CompanionAdsParser.c((String) obj);
            case 25:
                return MediaFileParser.a((String) obj);
            case 26:
                // Types 26 and 28 parse the string with Integer.parseInt and Float.parseFloat.
                // Malformed text such as "1.5" for 26 throws NumberFormatException, and the number
                // is returned boxed.
                return Integer.parseInt((String) obj);
            case 27:
                return RegistryXmlParser.b((String) obj);
            case 28:
                return Float.parseFloat((String) obj);
            default:
                // Types not named above fall here: the input must be a String and goes to
                // RegistryXmlParser.c, mirroring type 27, which uses RegistryXmlParser.b.
                return RegistryXmlParser.c((String) obj);
        }
    }
}
