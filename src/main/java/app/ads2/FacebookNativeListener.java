/*
 * Relays Audience Network native banner callbacks to a banner or native ad item chosen by kind;
 * impressions and media downloads are ignored.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import nativead.NativeAdItem;

/** Audience Network native banner callbacks: kind 0 for a banner unit, kind 1 for a native unit. */
public final class FacebookNativeListener implements NativeAdListener {
    public final Object item;
    public final NativeBannerAd ad;
    public final int kind;

    public FacebookNativeListener(Object item, NativeBannerAd ad, int kind) {
        this.item = item;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // The NativeBannerAd given to the constructor is stored, not the Ad the callback passes.
        // It is stored before onLoaded so the handler finds it.
        if (kind == 0) {
            ((BannerAdItem) item).facebookNative = ad;
            ((BannerAdItem) item).onLoaded();
        } else {
            ((NativeAdItem) item).facebookNative = ad;
            ((NativeAdItem) item).onLoaded();
        }
    }

    @Override
    public void onError(Ad failed, AdError error) {
        // Any kind other than 0 is treated as a native unit.
        if (kind == 0) ((BannerAdItem) item).onFailed(); else ((NativeAdItem) item).onFailed();
    }

    @Override
    public void onAdClicked(Ad clicked) {
        if (kind == 0) ((BannerAdItem) item).onClicked(); else ((NativeAdItem) item).onClicked();
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }

    @Override
    public void onMediaDownloaded(Ad downloaded) {
    }
}
