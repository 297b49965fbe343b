/*
 * Holds process-wide ad state in static fields and offers two entry points. loadBanner either
 * hands a container to the existing banner handler or records the container and callback as
 * pending when no handler exists or it cannot load yet. showInterstitial checks the interstitial
 * manager's mode, the type flags and the format cap, then walks the placements in order and shows
 * at most one ready ad. The app-open manager field is also replaced from DeferredAction's case 0,
 * which detaches the previous one first.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.Dorvoto.AppOpen.AppOpenManager;
import com.Dorvoto.Interstitial.InterstitialManager;
import com.ironsource.mediationsdk.IronSource;

import app.ads2.BannerCallback;
import app.ads2.AdHandler;

import interstitial.InterstitialConfig;
import interstitial.InterstitialPlacement;

import app.gallery.StoragePermissionHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class InterstitialController {

    public static boolean pendingFlag;
    public static LinearLayout adContainer;
    public static Activity currentActivity;
    public static boolean loadingFlag;
    public static AdHandler bannerAd;
    public static AdHandler nativeAd;
    public static StoragePermissionHandler adViewHolder;
    public static boolean visibleFlag;
    /**
     * Together with pendingCallback, records the latest banner request that could not be
     * completed. Both are cleared at the start of every loadBanner call, so only the most recent
     * request is ever pending.
     */
    public static LinearLayout pendingContainer;
    public static BannerCallback pendingCallback;
    public static InterstitialManager interstitialManager;
    public static AppOpenManager appOpenManager;
    public static List testDeviceIds  = new ArrayList<>();
    public static boolean enabled     = true;
    public static boolean closedFlag;
    public static int showCount;
    public static int requestCount;

    /**
     * Has three outcomes. With no handler, the request is stored as pending and onStart is called.
     * If the handler's loadBanner returns false, the request is stored as pending with no
     * callback. On success, onComplete is called and nothing stays pending.
     */
    public static void loadBanner(LinearLayout container, BannerCallback callback) {
        pendingContainer = null;
        pendingCallback  = null;
        if (bannerAd == null) {
            pendingCallback  = callback;
            pendingContainer = container;
            callback.onStart();
        } else if (!bannerAd.loadBanner(container)) {
            pendingCallback  = callback;
            pendingContainer = container;
        } else callback.onComplete();
    }

    /** Shows the first ready placement, if the manager's mode, type flags and caps allow it. */
    public static void showInterstitial(Activity activity, int tag) {

        // Without a manager the call does nothing.
        if (interstitialManager != null) {
            InterstitialConfig interstitialConfig = interstitialManager.config;
            // Mode 0 requires showCount to be strictly above minActions, mode 1 requires the
            // manager's waiting flag, and mode 2 requires both. Any other mode blocks showing. For
            // example, with minActions 3, a showCount of 3 gives false and 4 gives true.
            boolean            modeAllows = (interstitialConfig.mode == 0)
                                       ? showCount > interstitialConfig.minActions
                                       : (interstitialConfig.mode == 1)
                                         ? interstitialManager.waiting
                                         : (interstitialConfig.mode == 2 && showCount > interstitialConfig.minActions &&
                                            interstitialManager.waiting);

            // Tag 1 is allowed only when firstTypeEnabled is set, and tag 2 only when
            // secondTypeEnabled is set. Any other tag passes both checks.
            if (modeAllows && (interstitialConfig.firstTypeEnabled || tag != 1) && (interstitialConfig.secondTypeEnabled || tag != 2)) {
                // A formatCap of -1 means no cap. Otherwise the manager's displayCount must stay
                // below it, so a cap of 5 blocks once 5 displays are counted. Nothing in this
                // method increments displayCount.
                if (interstitialConfig.formatCap == -1 || interstitialManager.displayCount < interstitialConfig.formatCap) {
                    for (Object slot : interstitialManager.slots) {
                        InterstitialPlacement placement = (InterstitialPlacement) slot;
                        // Reads the stored visit count, which defaults to 0 when absent. A
                        // placement is skipped while the count is at or below its visitThreshold,
                        // so a threshold of 2 needs at least 3 visits.
                        int checkVisitCount = placement.context.getSharedPreferences("dorvoto", Context.MODE_PRIVATE).getInt("app_visit", 0);
                        if (checkVisitCount <= placement.limits.visitThreshold) {
                            if (placement.listener != null) {
                                Log.e("dorvoto_interstitial", placement.position + "----appVisitCapReached---------");
                            }
                        } else if (placement.limits.showLimit == -1 || placement.shownCount < placement.limits.showLimit) {
                            // Checks the sources in a fixed priority order: the placement's admob
                            // ad, then its secondary ad, then the static IronSource check, then
                            // the max ad. The IronSource check does not depend on the placement,
                            // so it can make any placement that passes the caps eligible.
                            if (placement.admobAd != null || placement.isSecondaryReady() || IronSource.isInterstitialReady() || placement.maxAd != null && placement.maxAd.isReady()) {
                                if (placement.admobAd != null) {
                                    placement.admobAd.show(activity);
                                    placement.shownCount = placement.shownCount + 1;
                                } else if (placement.isSecondaryReady()) {
                                    placement.secondaryAd.show();
                                    placement.shownCount = placement.shownCount + 1;
                                } else if (IronSource.isInterstitialReady()) {
                                    IronSource.showInterstitial();
                                    placement.shownCount = placement.shownCount + 1;
                                } else if (placement.maxAd != null && placement.maxAd.isReady()) {
                                    placement.maxAd.showAd();
                                    placement.shownCount = placement.shownCount + 1;
                                }
                                // Ends the scan after this placement, so each call shows at most
                                // one ad. When none of its sources is ready, the loop moves on to
                                // the next placement.
                                return;
                            }
                        } else if (placement.listener != null) {
                            Log.e("dorvoto_interstitial", placement.position + "----placementCapReachedLimit---------");
                        }
                    }
                } else {
                    Log.e("dorvoto_interstitial", "----isAdFormatCapReachedLimit---------");
                }
            }

        }
    }
}
