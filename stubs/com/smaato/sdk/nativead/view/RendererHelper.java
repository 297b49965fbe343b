// Stand-in for Smaato SDK: RendererHelper, only the members the app calls.
package com.smaato.sdk.nativead.view;

public class RendererHelper {
}
