/*
 * Receives AdMob app open load results for one AppOpenHolder. On success it stores the ad and the
 * current time on the holder, which isAdAvailable uses for its four-hour window. On failure it
 * reports the holder's index to the manager's onAdFailed, so holder.manager must already be set by
 * load.
 */
package app.open;

import android.util.Log;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final AppOpenHolder owner;

   public AppOpenLoadCallback(AppOpenHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      super.onAdFailedToLoad(error);
      AdEventListener listener = this.owner.manager;
      int index = this.owner.index;
      ((AppOpenManager)listener).onAdFailed(index);
   }

   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      super.onAdLoaded(ad);
      AppOpenHolder holder = this.owner;
      holder.admobAd = ad;
      // This timestamp starts the expiry window checked by isAdAvailable.
      holder.loadTime = (new Date()).getTime();
      ((AppOpenManager) holder.manager).getClass();
      StringBuilder message = new StringBuilder();
      message.append(this.owner.index);
      message.append("----onLoaded---------");
      Log.e("dorvoto_appopen", message.toString());
   }
}
