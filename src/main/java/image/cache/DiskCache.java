/*
 * Contract for a file-backed cache: it stores a keyed entry through a writer and looks up the file
 * for a key.
 */
package image.cache;

import java.io.File;

import image.engine.CacheWriter;
import image.key.CacheKey;

public interface DiskCache {
   void write(CacheKey imageKey, CacheWriter writer);

   File getFile(CacheKey resourceKey);
}
