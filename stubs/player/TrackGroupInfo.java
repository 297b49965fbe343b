// Stand-in for the bundled player's Tracks.Group (ExoPlayer, renamed).
package player;

import source.TrackGroup;

public final class TrackGroupInfo implements Bundleable {
    public final TrackGroup mediaTrackGroup;
    public final int[] trackSupport;
    public final int type;
    public final boolean[] trackSelected;

    /**
     * Keeps the arrays with no length check, where the library's constructor throws unless each
     * array has one entry per track of the group.
     */
    public TrackGroupInfo(TrackGroup group, int[] trackSupport, int type, boolean[] trackSelected) {
        this.mediaTrackGroup = group;
        this.trackSupport = trackSupport;
        this.type = type;
        this.trackSelected = trackSelected;
    }

    public static String keyForField(int field) {
        return FieldKeys.key(field);
    }
}
