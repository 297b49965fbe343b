/*
 * Relays AdMob load, failure and click callbacks to either a banner or a native ad item, chosen by
 * kind on each call. It stores nothing itself.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import nativead.NativeAdItem;

/**
 * AdMob native load callbacks: kind 0 for a banner unit (BannerAdItem), kind 1 for a native unit
 * (NativeAdItem). The ad itself was stored on the item by the loader's native-ad callback.
 */
public final class AdMobNativeListener extends AdListener {
    public final Object item;
    public final int kind;

    public AdMobNativeListener(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Any kind other than 0 casts to NativeAdItem, so an item of the other type throws
        // ClassCastException.
        if (kind == 0) ((BannerAdItem) item).onLoaded(); else ((NativeAdItem) item).onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) ((BannerAdItem) item).onFailed(); else ((NativeAdItem) item).onFailed();
    }

    @Override
    public void onAdClicked() {
        if (kind == 0) ((BannerAdItem) item).onClicked(); else ((NativeAdItem) item).onClicked();
    }
}
