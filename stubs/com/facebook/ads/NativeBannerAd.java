// Stand-in for Meta Audience Network: NativeBannerAd, a native ad whose texts come from its placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends StandInAd {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        load(config, () -> {
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Fixed texts here and below; the real ad returns those of the served ad.
     */
    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "Sample native ad for " + placementId;
    }

    /** Clicks on the given views count as ad clicks. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        // Wires clicks only; the real ad also reports impressions through onLoggingImpression.
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
    }

    /** The same with a plain image view as the icon. */
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
        registerViewForInteraction(view, (MediaView) null, clickableViews);
    }

    public void unregisterView() {
    }
}
