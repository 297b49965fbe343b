/*
 * Settings for one app open placement, read by AppOpenHolder.load. Provider 1 selects AdMob and 5
 * selects MAX, and a frequency cap of -1 means unlimited.
 */
package app.open;

public final class PlacementConfig {
   public int appVisitCap;
   public String adUnitId;
   public int provider;
   public int frequencyCap;
}
