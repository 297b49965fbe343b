// Stand-in for the image loader's decode path (renamed): data, resource and transcode classes with their decoders.
package pipeline;

import java.util.List;
import policy.DefaultPolicy;

public final class RegistryEntry {
    /**
     * The body is empty and nothing is kept, unlike Glide's DecodePath, which holds these to
     * decode and transcode.
     */
    public RegistryEntry(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, DefaultPolicy transcoder, Object listPool) {
    }
}
