// Stand-in for the bundled player's PlaybackInfo (ExoPlayer, renamed): the track groups it reports.
package player;

public final class PlaybackState {
    public Object trackGroups;
}
