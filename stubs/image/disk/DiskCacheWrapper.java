// Stand-in for the image loader's disk LRU cache wrapper (renamed): a directory and a byte budget.
package image.disk;

import java.io.File;

public final class DiskCacheWrapper {
    public final File directory;
    public final long maxSize;

    public DiskCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
