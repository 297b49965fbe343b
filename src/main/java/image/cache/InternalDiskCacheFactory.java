package image.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.PairHolder;

/**
 * Builds its PairHolder from the context and the name "image_manager_disk_cache".
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {
   public InternalDiskCacheFactory(Context context) {
      super(new PairHolder(context, "image_manager_disk_cache", 13));
   }
}
