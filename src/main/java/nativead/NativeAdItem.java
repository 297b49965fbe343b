/*
 * Holds one native ad unit while it loads and until it is shown, and passes that unit's load,
 * failure, click and placement events on to the handler that owns it. Whatever network loaded the
 * ad stores its result in the matching field. When the MAX view has to be shown, inflateMaxAd
 * applies the unit's colours to it and places it in a container. Every callback identifies the
 * unit to the handler by its slab index.
 */
package nativead;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads2.AdHandler;
import com.TalvaTro.R;

/**
 * One native unit of the native manager (AdHandler type 1): the ad its network loaded, waiting to
 * be placed, and the colours it is styled with.
 */
public final class NativeAdItem {
    public final Activity activity;
    public final NativeAdUnit config;
    public final String backgroundColor;
    public final String headlineColor;
    public final String bodyColor;
    public final String buttonColor;
    public final String buttonTextColor;
    /**
     * Has to be assigned before any callback runs, because all four event methods call it without
     * a null check.
     */
    public AdHandler listener;
    /**
     * Both outcome callbacks clear this flag; it is set elsewhere when a request starts.
     */
    public boolean isLoading;
    public NativeAd adMobNative;
    public NativeBannerAd facebookNative;
    /**
     * A MAX ad needs both this ad and the view it was rendered into; inflateMaxAd uses only the
     * view.
     */
    public MaxAd maxNativeAd;
    public MaxNativeAdView maxNativeView;

    public NativeAdItem(Activity activity, NativeAdUnit config) {
        this.activity = activity;
        this.config = config;
        // The colour strings are copied once here, so changing the unit's colours afterwards does
        // not restyle this item.
        this.backgroundColor = config.bgColor;
        this.headlineColor = config.txtColor;
        this.bodyColor = config.txt2Color;
        this.buttonColor = config.btnColor;
        this.buttonTextColor = config.btnTxtColor;
    }

    public void onLoaded() {
        isLoading = false;
        // The slab index tells the handler which of its units finished.
        listener.onAdLoaded(config.index);
    }

    public void onFailed() {
        isLoading = false;
        listener.onAdFailed(config.index);
    }

    public void onClicked() {
        listener.onAdClicked(config.index);
    }

    /** Places the loaded MAX view in the container instead of what it holds, in the unit's colours. */
    public void inflateMaxAd(LinearLayout layout) {
        // Color.parseColor throws on a string it cannot read, such as an empty or malformed
        // colour, and the catch then skips all styling from that point on.
        try {
            maxNativeView.getMainView().setBackgroundColor(Color.parseColor(backgroundColor));
            // The shared button drawable is wrapped before it is tinted, so the tint is applied to
            // the wrapper.
            Drawable button = DrawableCompat.wrap(AppCompatResources.getDrawable(activity, R.drawable.native_button_background));
            DrawableCompat.setTint(button, Color.parseColor(buttonColor));
            maxNativeView.getCallToActionButton().setBackgroundDrawable(button);
            maxNativeView.getCallToActionButton().setTextColor(Color.parseColor(buttonTextColor));
        } catch (Exception e) {
            // an unparsable colour leaves the rest of the styling out
        }
        // Clearing the container first leaves the ad as its only child, whether it held a
        // placeholder or an earlier ad.
        layout.removeAllViews();
        layout.addView(maxNativeView);
        // Reported only after the view is in the container, so the handler is told once the ad is
        // actually visible.
        listener.onAdInflated(config.index);
    }
}
