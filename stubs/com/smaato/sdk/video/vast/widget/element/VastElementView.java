// Stand-in for Smaato SDK: VastElementView, only the members the app calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
}
