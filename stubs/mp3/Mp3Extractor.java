// Stand-in for the bundled player's Mp3Extractor (ExoPlayer, renamed): its ID3 frame predicate is the app's ComponentDispatcher.
package mp3;

import id3.FramePredicate;

public final class Mp3Extractor {
    public static final FramePredicate FRAME_PREDICATE = (FramePredicate) player.Creators.dispatcher(0);
}
