/*
 * Gathers the inputs for memory sizing from a context: the activity manager, a ResultCallback
 * built from the display metrics, and a multiplier. The multiplier is 4 below API 26 and 1 from
 * API 26 onward. On low-RAM devices at API 26 or later it is set to 0.
 */
package image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.open.ResultCallback;

public final class MemorySizeCalculator {
   public static final int defaultMultiplier;
   public final ActivityManager activityManager;
   public final Context context;
   public final ResultCallback bitmapPool;
   public float multiplier;

   static {
      int multiplierValue;
      if (Build.VERSION.SDK_INT < 26) {
         multiplierValue = 4;
      } else {
         multiplierValue = 1;
      }

      defaultMultiplier = multiplierValue;
   }

   public MemorySizeCalculator(Context context) {
      this.multiplier = (float)defaultMultiplier;
      this.context = context;
      // "activity" is the system service name for the ActivityManager.
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.bitmapPool = new ResultCallback(context.getResources().getDisplayMetrics(), 5);
      if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
         this.multiplier = 0.0F;
      }

   }
}
