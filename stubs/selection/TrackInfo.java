// Stand-in for the bundled player's DefaultTrackSelector.TrackInfo (ExoPlayer, renamed).
package selection;

import source.FormatGroup;

public abstract class TrackInfo {
    public final int rendererIndex;
    public final FormatGroup trackGroup;
    public final int trackIndex;

    TrackInfo(int rendererIndex, FormatGroup group, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = group;
        this.trackIndex = trackIndex;
    }

    public abstract int compareWith(TrackInfo other);
}
