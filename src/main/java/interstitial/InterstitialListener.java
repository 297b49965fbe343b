package interstitial;

/** What a placement reports its load and show events to; the manager is the one listener. */
public interface InterstitialListener {
}
