// Stand-in for the bundled player's Timeline.Period (ExoPlayer, renamed).
package player;

import ads.AdPlaybackState;

public final class Period implements Bundleable {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    /**
     * Private in ExoPlayer, where ad details come through accessor methods; public here.
     */
    public AdPlaybackState adPlaybackState;
    public boolean isPlaceholder;

    public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
