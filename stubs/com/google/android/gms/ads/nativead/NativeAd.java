// Stand-in for Google Mobile Ads (AdMob): NativeAd, a native ad whose texts come from its unit id.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        // Built from the unit id here; a real ad gets its texts when it loads.
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Sample native ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    /** The stand-in has no icon image. */
    public Image getIcon() {
        return null;
    }

    /** The stand-in has no media. */
    public MediaContent getMediaContent() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
