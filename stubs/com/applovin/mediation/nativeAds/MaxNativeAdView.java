// Stand-in for AppLovin MAX: MaxNativeAdView, the binder's layout (or plain views when it has none) filled with the ad's texts.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private View mainView;
    private TextView titleTextView;
    private TextView bodyTextView;
    private TextView advertiserTextView;
    private ImageView iconImageView;
    private ViewGroup mediaContentViewGroup;
    private ViewGroup optionsContentViewGroup;
    private Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        View root = null;
        try {
            root = LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false);
        } catch (RuntimeException missingLayout) {
            // Without the layout the views below are built plainly.
        }
        LinearLayout plain = new LinearLayout(context);
        plain.setOrientation(LinearLayout.VERTICAL);
        mainView = root != null ? root : plain;
        addView(mainView);
        titleTextView = find(binder.titleTextViewId, TextView.class, plain, new TextView(context));
        bodyTextView = find(binder.bodyTextViewId, TextView.class, plain, new TextView(context));
        advertiserTextView = find(binder.advertiserTextViewId, TextView.class, null, null);
        iconImageView = find(binder.iconImageViewId, ImageView.class, plain, new ImageView(context));
        mediaContentViewGroup = find(binder.mediaContentViewGroupId, ViewGroup.class, plain, new FrameLayout(context));
        optionsContentViewGroup = find(binder.optionsContentViewGroupId, ViewGroup.class, plain, new FrameLayout(context));
        callToActionButton = find(binder.callToActionButtonId, Button.class, plain, new Button(context));
    }

    private <T extends View> T find(int id, Class<T> type, LinearLayout plain, T fallback) {
        // An id of 0 or a view of another type yields the fallback, not null as the SDK's lookup
        // by id gives; it is attached only to the plain list, so with an inflated layout it stays
        // detached and texts set on it are never seen.
        View found = id == 0 ? null : mainView.findViewById(id);
        if (type.isInstance(found)) return type.cast(found);
        if (fallback != null && plain != null && mainView == plain) plain.addView(fallback);
        return fallback;
    }

    void render(MaxNativeAd ad, String body) {
        if (titleTextView != null) titleTextView.setText(ad.getTitle());
        if (bodyTextView != null) bodyTextView.setText(body);
        // The advertiser and button texts are fixed words, and the icon, media and options views
        // stay empty, whereas the SDK fills them from the loaded ad.
        if (advertiserTextView != null) advertiserTextView.setText("Ad");
        if (callToActionButton != null) callToActionButton.setText("Open");
    }

    /** A click on one of the ad's views. */
    public static void b(MaxNativeAd ad, View view) {
    }

    public View getMainView() {
        return mainView;
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public View getOptionsContentView() {
        return optionsContentViewGroup;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }
}
