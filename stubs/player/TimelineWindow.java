// Stand-in for the bundled player's Timeline.Window (ExoPlayer, renamed).
package player;

public final class TimelineWindow implements Bundleable {
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid;
    public MediaItem mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveConfiguration liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    public TimelineWindow set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        // Stores a null mediaItem as given and keeps no isLive flag, whereas ExoPlayer's
        // Window.set puts a placeholder item in for null and sets isLive from whether
        // liveConfiguration is non-null.
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
