package image.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.y_2;

/**
 * Builds its y_2 from the context and the name "image_manager_disk_cache".
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {
   public InternalDiskCacheFactory(Context context) {
      super(new y_2(context, "image_manager_disk_cache", 13));
   }
}
