/*
 * Builds a DiskCacheWrapper rooted in the app cache directory, or in a named subdirectory of it,
 * with a limit of 262144000 bytes (250 MiB). It returns null when there is no cache directory or
 * the directory cannot be created.
 */
package image.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.PairHolder;

import java.io.File;

import image.disk.DiskCacheWrapper;

public abstract class DiskCacheFactory {
   public final long maxSize = 262144000L;
   public final PairHolder config;

   public DiskCacheFactory(PairHolder config) {
      this.config = config;
   }

   public final DiskCacheWrapper buildDiskCache() {
      // config.first must be a Context, and config.second a String or null.
      File cacheDir = ((Context)config.first).getCacheDir();
      if (cacheDir == null) {
         return null;
      }

      // A non-null second value selects a subdirectory of the cache directory.
      if ((String)config.second != null) {
         cacheDir = new File(cacheDir, (String)config.second);
      }

      // An existing directory is used as is, and mkdirs runs only when it is missing.
      if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
         return null;
      }

      return new DiskCacheWrapper(cacheDir, this.maxSize);
   }
}
