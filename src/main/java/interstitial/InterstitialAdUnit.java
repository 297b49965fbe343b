/*
 * Plain holder of one unit's settings. InterstitialPlacement reads it on every load to pick the
 * network and apply the visit and show caps.
 */
package interstitial;

/** One unit of the "interstitial" section of the ads credentials. */
public final class InterstitialAdUnit {
    /**
     * Passed to the network's load call; provider 4 never reads it.
     */
    public String id;
    /** 1 AdMob, 2 Audience Network, 4 IronSource, 5 AppLovin MAX. */
    public int provider;
    /** "slab": SortComparator type 1 orders the units by it. */
    public int rank;
    /** "placementCap": how often this unit may show; -1 for no limit. */
    public int showLimit;
    /** "restrictVisit": the unit loads and shows only once the app visits exceed it. */
    public int visitThreshold;
}
