// Stand-in for the bundled player's ExtractorsFactory (ExoPlayer, renamed).
package extract;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    StreamExtractor[] create(Uri uri, Map responseHeaders);
}
