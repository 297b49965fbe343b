/*
 * Inflates the native_admob layout without a parent and looks up each ad part by id once, so the
 * code filling an AdMob native ad works with fields instead of repeated lookups on the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.TalvaTro.R;

/** The AdMob native ad layout (native_admob): the ad view and the parts the ad fills in. */
public final class NativeAdmobBinding {
    public final View root;
    public final View adBackground;
    public final View adIcon;
    public final View adHeadline;
    public final View adBody;
    public final View adMedia;
    public final View adButton;

    /**
     * Each lookup runs once at construction; findViewById gives null for any id the inflated
     * layout lacks, and the field then stays null.
     */
    private NativeAdmobBinding(View root) {
        this.root = root;
        this.adBackground = root.findViewById(R.id.ad_background);
        this.adIcon = root.findViewById(R.id.ad_app_icon);
        this.adHeadline = root.findViewById(R.id.ad_headline);
        this.adBody = root.findViewById(R.id.ad_body);
        this.adMedia = root.findViewById(R.id.ad_media);
        this.adButton = root.findViewById(R.id.ad_call_to_action);
    }

    public static NativeAdmobBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, so the
        // caller must add binding.root to a container itself.
        return new NativeAdmobBinding(inflater.inflate(R.layout.native_admob, null, false));
    }
}
