/*
 * Plain data for one banner unit, with public fields filled from the credentials and no checks on
 * their values.
 */
package banner;

/**
 * One unit of the "banner" section of the ads credentials. The ad handler (AdHandler type 0)
 * reads it as AdUnitConfig and SortComparator type 0 orders the units by index.
 */
public final class BannerAdUnit {
    /** The network's ad unit id ("id"). */
    public String adUnitId;
    /** "provider": 1 AdMob, 2 Audience Network, 4 IronSource, 5 AppLovin MAX. */
    public int network;
    /** "slab": units are tried in ascending slab order, which also names them in the logs. */
    public int index;
    /** "type": 1 a banner, any other value a native ad placed as a banner. */
    public int format;
    /**
     * Colours for the ad's background, texts and button, kept as strings as the section gives
     * them.
     */
    public String bgColor;
    public String txtColor;
    public String txt2Color;
    public String btnColor;
    public String btnTxtColor;
}
