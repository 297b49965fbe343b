// Stand-in for Meta Audience Network: InterstitialAdListener, the interstitial load and show callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
