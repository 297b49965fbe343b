// Stand-in for the bundled player's DefaultTrackSelector.TextTrackInfo (ExoPlayer, renamed).
package selection;

import source.FormatGroup;

public final class TextTrackEntry extends TrackInfo {
    public final int support;
    public final String language;

    public TextTrackEntry(int rendererIndex, FormatGroup group, int trackIndex, SelectorParameters parameters,
            int support, String language) {
        super(rendererIndex, group, trackIndex);
        this.support = support;
        this.language = language;
    }

    @Override
    public int compareWith(TrackInfo other) {
        // Orders by support alone; ExoPlayer's text track ordering also weighs language match and
        // the default and forced flags.
        return Integer.compare(support, ((TextTrackEntry) other).support);
    }
}
