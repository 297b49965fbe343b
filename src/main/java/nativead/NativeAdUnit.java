/*
 * Holds one native unit's settings as read from the credentials: which network to call, which ad
 * unit, its place in the try order, and the colour strings used to style the ad.
 */
package nativead;

/**
 * One unit of the "native" section of the ads credentials. AdHandler type 1 reads it as
 * NativeAdConfig and SortComparator type 2 orders the units by index.
 */
public final class NativeAdUnit {
    /** The network's ad unit id ("id"). */
    public String adUnitId;
    /** "provider": 1 AdMob, 2 Audience Network, 5 AppLovin MAX. */
    public int network;
    /** "slab": units are tried in ascending slab order, which also names them in the logs. */
    public int index;
    /**
     * These colour strings reach Color.parseColor when the ad is styled; background, button and
     * button text are applied to a MAX view, and a string that cannot be parsed stops the styling
     * at that point.
     */
    public String bgColor;
    public String txtColor;
    public String txt2Color;
    public String btnColor;
    public String btnTxtColor;
}
