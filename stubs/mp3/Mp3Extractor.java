// Stand-in for the bundled player's Mp3Extractor (ExoPlayer, renamed): its ID3 frame predicate is the app's ComponentDispatcher.
package mp3;

public final class Mp3Extractor {
    public static final app.dispatch.ComponentDispatcher FRAME_PREDICATE = new app.dispatch.ComponentDispatcher(0);
}
