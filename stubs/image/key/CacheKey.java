// Stand-in for the image loader's cache key (renamed): feeds its bytes into a digest.
package image.key;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDiskCacheKey(MessageDigest digest);
}
