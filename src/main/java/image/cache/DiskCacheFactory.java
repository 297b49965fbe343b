package image.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.y_2;

import java.io.File;

import image.disk.DiskCacheWrapper;

public abstract class DiskCacheFactory {
   /**
    * 262,144,000 bytes is 250 × 1,048,576, which is 250 MiB.
    */
   public final long maxSize = 262144000L;
   public final y_2 config;

   public DiskCacheFactory(y_2 config) {
      this.config = config;
   }

   /**
    * Returns null when there is no cache directory or the directory cannot be created, so callers
    * must allow for having no disk cache.
    */
   public final DiskCacheWrapper buildDiskCache() {
      y_2 config = this.config;
      File cacheDir = ((Context)config.b).getCacheDir();
      if (cacheDir == null) {
         return null;
      }

      // A non-null c_3 selects a subdirectory of the cache directory.
      if ((String)config.c_3 != null) {
         cacheDir = new File(cacheDir, (String)config.c_3);
      }

      if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
         return null;
      }

      return new DiskCacheWrapper(cacheDir, this.maxSize);
   }
}
