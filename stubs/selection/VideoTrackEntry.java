// Stand-in for the bundled player's DefaultTrackSelector.VideoTrackInfo (ExoPlayer, renamed).
package selection;

import source.FormatGroup;

public final class VideoTrackEntry extends TrackInfo {
    public final int support;
    public final boolean withinViewport;

    public VideoTrackEntry(int rendererIndex, FormatGroup group, int trackIndex, SelectorParameters parameters,
            int support, int rendererSupport, boolean withinViewport) {
        super(rendererIndex, group, trackIndex);
        this.support = support;
        this.withinViewport = withinViewport;
    }

    /** Tracks that fit the viewport first, then by support. */
    @Override
    public int compareWith(TrackInfo other) {
        VideoTrackEntry o = (VideoTrackEntry) other;
        // The parameters and rendererSupport arguments are unused and only viewport fit and
        // support count here, whereas ExoPlayer's video ordering also weighs size constraints,
        // bitrate and pixel count.
        int c = Boolean.compare(withinViewport, o.withinViewport);
        return c != 0 ? c : Integer.compare(support, o.support);
    }
}
