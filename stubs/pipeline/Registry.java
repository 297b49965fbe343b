// Stand-in for the image loader's load path (renamed): data, resource and transcode classes with their decode paths.
package pipeline;

import java.util.List;

public final class Registry {
    /**
     * The body is empty, so every argument is dropped, while Glide's LoadPath keeps them to run
     * its decode paths.
     */
    public Registry(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
    }
}
