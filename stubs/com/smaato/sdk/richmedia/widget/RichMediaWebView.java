// Stand-in for Smaato SDK: RichMediaWebView, only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
}
