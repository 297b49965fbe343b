// Stand-in for Meta Audience Network: AdOptionsView, the small "ad choices" mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {
    /**
     * Shows a plain "i" and ignores the ad, unlike the real view, which shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        TextView mark = new TextView(context);
        mark.setText("i");
        addView(mark);
    }

    public void setSingleIcon(boolean single) {
    }
}
