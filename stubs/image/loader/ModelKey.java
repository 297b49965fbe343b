// Stand-in for the image loader's model cache key (renamed): the shared queue of keys for reuse.
package image.loader;

import java.util.ArrayDeque;

public final class ModelKey {
    public static final ArrayDeque QUEUE = new ArrayDeque();
}
