// Stand-in for Smaato SDK: InterstitialAdActivity, only the members the app calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity {
}
