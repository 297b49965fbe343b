// Stand-in for AppLovin MAX: MaxNativeAd, a native ad's parts (the stand-in has no images).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    private final String title;

    public MaxNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These three getters always give null in this stub, unlike a real loaded ad.
     */
    public Object getIcon() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getOptionsView() {
        return null;
    }
}
