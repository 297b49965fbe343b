// Stand-in for Smaato SDK: NativeAdRendererImpl, only the members the app calls.
package com.smaato.sdk.nativead.view;

public class NativeAdRendererImpl {
}
