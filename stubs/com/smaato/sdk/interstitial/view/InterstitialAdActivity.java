// Stand-in for Smaato SDK: InterstitialAdActivity, the interstitial screen.
package com.smaato.sdk.interstitial.view;


import android.app.Activity;
import android.view.View;

public class InterstitialAdActivity extends Activity {
    /** The close button: closes the screen. */
    public static void b(InterstitialAdActivity activity, View view) {
        activity.finish();
    }
}
