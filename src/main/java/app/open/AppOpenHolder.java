/*
 * Holds one app open placement's settings, its position index and whichever ad it has loaded, from
 * either AdMob or AppLovin MAX, along with its show count and load time. load first saves the
 * listener, then checks the stored visit count against the placement's visit cap and the show
 * count against its frequency cap. If either check blocks it, it logs the cause and, when the
 * manager's config is enabled, asks the manager to try the next placement by index. Otherwise it
 * requests an ad from the provider set in the config, unless a usable one is already held. AdMob
 * results arrive through AppOpenLoadCallback, which fills in admobAd and loadTime, and MAX results
 * through a ResultCallback listener.
 */
package app.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

import app.ads.InterstitialController;

public final class AppOpenHolder {
   public final PlacementConfig config;
   public final int index;
   public final Activity activity;
   public MaxAppOpenAd maxAd;
   public AdEventListener manager;
   public AppOpenAd admobAd = null;
   public int showCount = 0;
   public long loadTime = 0L;

   public AppOpenHolder(Activity activity, PlacementConfig config, int index) {
      this.activity = activity;
      this.index = index;
      this.config = config;
   }

   public final boolean isAdAvailable() {
      // A loaded ad counts as expired four hours after loading
      return this.admobAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
   }

   /**
    * Readiness needs three things: a MAX instance, an initialized AppLovin SDK and an ad reported
    * ready.
    */
   public final boolean isMaxAdReady() {
      boolean ready;
      if (this.maxAd != null && AppLovinSdk.getInstance(this.activity).isInitialized() && this.maxAd.isReady()) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   public final void load(AdEventListener listener) {
      this.manager = listener;
      boolean initialized = InterstitialController.enabled;
      Context context = this.activity;
      // The count is read from the "dorvoto" preferences under "app_visit" and defaults to 0 when
      // absent.
      int visits = context.getSharedPreferences("dorvoto", Context.MODE_PRIVATE).getInt("app_visit", 0);

      // The placement loads only once visits exceed the cap: with a cap of 2, a count of 2 is
      // blocked and a count of 3 loads. With the default count of 0, a cap of 0 still blocks.
      if (visits <= this.config.appVisitCap) {
         AppOpenManager appOpenManager = (AppOpenManager)listener;
         Objects.requireNonNull(appOpenManager);
         StringBuilder message = new StringBuilder();
         message.append(this.index);
         message.append("----onFailedDuetoPlacementAppVisitCap---------");
         Log.e("dorvoto_appopen", message.toString());
         if (appOpenManager.config.enabled) {
            // Failing over to the next index lets the manager move on to the next placement
            // instead of stopping.
            appOpenManager.loadNextAd(this.index);
         }
         return;
      }

      // A frequency cap of -1 means unlimited
      int frequencyCap = this.config.frequencyCap;
      // With a cap of 3, a show count of 3 blocks loading.
      if (frequencyCap != -1 && this.showCount >= frequencyCap) {
         AppOpenManager appOpenManager = (AppOpenManager)listener;
         Objects.requireNonNull(appOpenManager);
         StringBuilder message = new StringBuilder();
         message.append(this.index);
         message.append("----onFailedDuetoPlacementCapReached---------");
         Log.e("dorvoto_appopen", message.toString());
         if (appOpenManager.config.enabled) {
            appOpenManager.loadNextAd(this.index);
         }
         return;
      }

      // Provider 1 loads through AdMob, provider 5 through AppLovin MAX
      int provider = this.config.provider;
      if (provider == 1) {
         String adUnitId = this.config.adUnitId;
         // An ad loaded less than four hours ago suppresses a new request, so repeated calls do
         // not stack loads.
         if (!this.isAdAvailable()) {
            ((AppOpenManager)this.manager).getClass();
            StringBuilder message = new StringBuilder();
            message.append(this.index);
            message.append("----onRequest---------");
            Log.e("dorvoto_appopen", message.toString());
            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
            AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), 1, callback);
         }
      } else if (provider == 5) {
         String adUnitId = this.config.adUnitId;
         if (!this.isMaxAdReady()) {
            ResultCallback maxListener = new ResultCallback(this, 0);
            ((AppOpenManager)this.manager).getClass();
            StringBuilder message = new StringBuilder();
            message.append(this.index);
            message.append("----onRequest---------");
            Log.e("dorvoto_appopen", message.toString());
            // Each request creates a new MAX instance that replaces the one that was not ready.
            this.maxAd = new MaxAppOpenAd(adUnitId, context);
            this.maxAd.setListener(maxListener);
            this.maxAd.loadAd();
         }
      }
   }
}
