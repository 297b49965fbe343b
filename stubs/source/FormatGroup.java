// Stand-in for the bundled player's TrackGroup as the track selector reads it (ExoPlayer, renamed).
package source;

import player.StreamFormat;

public final class FormatGroup {
    public final int length;
    public final StreamFormat[] formats;

    public FormatGroup(StreamFormat... formats) {
        // Accepts an empty array, where ExoPlayer's TrackGroup throws IllegalArgumentException for
        // one.
        this.formats = formats;
        this.length = formats.length;
    }
}
