// Stand-in for Smaato SDK: ClosableView, only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
}
