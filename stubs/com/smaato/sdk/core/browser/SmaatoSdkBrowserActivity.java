// Stand-in for Smaato SDK: SmaatoSdkBrowserActivity, the in-app browser screen.
package com.smaato.sdk.core.browser;


import android.app.Activity;
import android.view.View;

public class SmaatoSdkBrowserActivity extends Activity {
    /** A long press on the browser view; not consumed. */
    public static boolean g(SmaatoSdkBrowserActivity activity, View view) {
        return false;
    }
}
