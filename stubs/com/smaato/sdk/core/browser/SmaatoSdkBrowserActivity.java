// Stand-in for Smaato SDK: SmaatoSdkBrowserActivity, only the members the app calls.
package com.smaato.sdk.core.browser;

public class SmaatoSdkBrowserActivity {
}
