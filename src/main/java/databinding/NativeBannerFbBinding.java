/*
 * Inflates the native_banner_fb layout without a parent and resolves the container, the options
 * slot, the icon, the texts and the call-to-action button by id once. The code filling an Audience
 * Network native banner then sets each part through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.TalvaTro.R;

/** The Audience Network native banner layout (native_banner_fb): its container and the parts the ad fills in. */
public final class NativeBannerFbBinding {
    public final View root;
    public final View container;
    public final View optionsLayout;
    public final View adIcon;
    public final View advertiserName;
    public final View socialContext;
    public final View sponsoredLabel;
    public final View callToAction;

    private NativeBannerFbBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        // The field name differs from its id: optionsLayout holds the ad_choices_container view.
        this.optionsLayout = root.findViewById(R.id.ad_choices_container);
        this.adIcon = root.findViewById(R.id.native_ad_icon);
        // advertiserName is looked up by native_ad_title, not by a name id.
        this.advertiserName = root.findViewById(R.id.native_ad_title);
        this.socialContext = root.findViewById(R.id.native_ad_social_context);
        this.sponsoredLabel = root.findViewById(R.id.native_ad_sponsored_label);
        this.callToAction = root.findViewById(R.id.native_ad_call_to_action);
    }

    public static NativeBannerFbBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, since the parent is null and attachToRoot is false; the
        // caller adds it to a view.
        return new NativeBannerFbBinding(inflater.inflate(R.layout.native_banner_fb, null, false));
    }
}
