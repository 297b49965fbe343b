// Stand-in for the bundled player's listener interface (ExoPlayer Player.Listener, renamed).
package player;

import selection.SelectionArray;
import video.VideoDimensions;

public interface PlayerListener {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {}

    /** Reason 0: automatic transition (playback restarted), 1: seek. */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}

    default void onVideoSizeChanged(VideoDimensions size) {}

    default void onSeekProcessed() {}

    default void onPlayerError(PlaybackError error) {}

    default void onRenderedFirstFrame() {}

    default void onTracksChanged(Object trackGroups, SelectionArray selections) {}
}
