/*
 * Forwards AdMob full-screen events to one target, which is cast according to kind. For an app
 * open holder, dismissal clears its ad and tells the manager the index, and showing also tells the
 * manager. For an interstitial placement, dismissal is forwarded, and showing clears the
 * placement's admobAd. Failure to show only reaches the superclass, whatever the kind.
 */
package app.open;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialPlacement;

// kind 0 serves an app open placement, any other kind an interstitial placement
public final class FullScreenCallback extends FullScreenContentCallback {
   public final int kind;
   public final Object target;

   public FullScreenCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch (this.kind) {
         case 0:
            AppOpenHolder holder = (AppOpenHolder)this.target;
            // Clearing the ad first makes isAdAvailable false, so a later load through the holder
            // requests a fresh ad.
            holder.admobAd = null;
            AdEventListener listener = holder.manager;
            int index = ((AppOpenHolder)this.target).index;
            ((AppOpenManager)listener).onAdDismissed(index);
            break;
         default:
            ((InterstitialPlacement)this.target).onDismissed();
            break;
      }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      switch (this.kind) {
         case 0:
            super.onAdFailedToShowFullScreenContent(error);
            break;
         default:
            super.onAdFailedToShowFullScreenContent(error);
      }
   }

   @Override
   public final void onAdImpression() {
      switch (this.kind) {
         // Impressions are forwarded only for kind 1, even though other non-zero kinds are treated
         // as interstitial targets elsewhere in this class.
         case 1:
            super.onAdImpression();
            ((InterstitialPlacement)this.target).onImpression();
            break;
         default:
            super.onAdImpression();
      }
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      switch (this.kind) {
         case 0:
            AppOpenHolder holder = (AppOpenHolder)this.target;
            AdEventListener listener = holder.manager;
            int index = ((AppOpenHolder)this.target).index;
            ((AppOpenManager)listener).onAdShown(index);
            break;
         default:
            ((InterstitialPlacement)this.target).admobAd = null;
      }
   }
}
