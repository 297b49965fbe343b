// Stand-in for Meta Audience Network: AdView, a banner that shows a placeholder word once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final StandInAd ad;
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        ad = new StandInAd(placementId) {
        };
        this.size = size;
    }

    @Override
    public String getPlacementId() {
        return ad.getPlacementId();
    }

    public StandInAd.LoadConfigBuilder buildLoadAdConfig() {
        return new StandInAd.LoadConfigBuilder();
    }

    /**
     * Draws a grey "Ad" label, banner height times density, instead of fetching an ad as Audience
     * Network does.
     */
    public void loadAd(StandInAd.LoadConfig config) {
        ad.load(config, () -> {
            removeAllViews();
            TextView word = new TextView(getContext());
            word.setText("Ad");
            word.setGravity(Gravity.CENTER);
            word.setBackgroundColor(Color.LTGRAY);
            int height = (int) (size.getHeight() * getResources().getDisplayMetrics().density);
            addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        });
    }
}
