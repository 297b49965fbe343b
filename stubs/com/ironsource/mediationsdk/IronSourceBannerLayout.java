// Stand-in for IronSource: IronSourceBannerLayout, a banner that shows a placeholder word once loaded.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener listener;

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    void loaded(IronSourceError error) {
        if (error != null) {
            if (listener != null) listener.onBannerAdLoadFailed(error);
            return;
        }
        // Unlike IronSource, no served creative is drawn; the child is height dp times density
        // tall, e.g. 50 at 2.0 gives 100 px.
        removeAllViews();
        TextView word = new TextView(getContext());
        word.setText("Ad");
        word.setGravity(Gravity.CENTER);
        word.setBackgroundColor(Color.LTGRAY);
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (size.height * getResources().getDisplayMetrics().density)));
        if (listener != null) listener.onBannerAdLoaded();
    }
}
