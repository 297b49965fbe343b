// Stand-in for AppLovin MAX: MaxAdView, a banner that shows a placeholder word once loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // No request is made: any non-empty unit id succeeds with a grey word, where the real
        // banner fetches and renders a creative.
        StandInAd.load(adUnitId, () -> {
            removeAllViews();
            TextView word = new TextView(getContext());
            word.setText("Ad");
            word.setGravity(Gravity.CENTER);
            word.setBackgroundColor(Color.LTGRAY);
            addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoaded(new StandInAd(adUnitId, null));
        }, error -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
        });
    }
}
