// Stand-in for Smaato SDK: SmaatoSdkViewDelegate, only the members the app calls.
package com.smaato.sdk.core.mvvm.view;

public class SmaatoSdkViewDelegate {
}
