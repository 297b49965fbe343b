// Stand-in for Google Mobile Ads (AdMob): BaseAdView, a banner that shows a placeholder word once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Loads on the main thread after this call returns; the listener set by then is told. */
    public void loadAd(AdRequest request) {
        StandIn.load(adUnitId, () -> {
            removeAllViews();
            TextView word = new TextView(getContext());
            word.setText("Ad");
            word.setGravity(Gravity.CENTER);
            word.setBackgroundColor(Color.LTGRAY);
            // A missing size falls back to 50 dp here; AdMob's loadAd throws IllegalStateException
            // when size or unit id is unset.
            int height = (int) ((adSize == null ? 50 : adSize.getHeight()) * getResources().getDisplayMetrics().density);
            addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
