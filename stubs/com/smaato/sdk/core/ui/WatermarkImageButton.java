// Stand-in for Smaato SDK: WatermarkImageButton, only the members the app calls.
package com.smaato.sdk.core.ui;

public class WatermarkImageButton {
}
