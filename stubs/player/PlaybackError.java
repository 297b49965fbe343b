// Stand-in for the bundled player's playback exception (ExoPlayer ExoPlaybackException, renamed).
package player;

public final class PlaybackError extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackError(int type, Object cause, int errorCode) {
        super("Playback error " + errorCode, cause instanceof Throwable ? (Throwable) cause : null);
        this.type = type;
        this.errorCode = errorCode;
    }
}
