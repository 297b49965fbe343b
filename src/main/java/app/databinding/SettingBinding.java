/*
 * Bundles the settings screen's views so code can reach them without lookups. Every field is typed
 * Object, so callers cast to SwitchCompat, TextView or Toolbar before use.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

/** The settings screen: four switches in id order (loop, autoplay, tap to change, gestures), the date format row. */
public final class SettingBinding {
    public final Object root;
    public final Object loopVideoSwitch;
    public final Object optionText;
    public final Object autoPlaySwitch;
    public final Object tapToChangeSwitch;
    public final Object videoGestureSwitch;
    public final Object toolbar;

    /**
     * The option text comes between the loop switch and the autoplay switch. Swapping two
     * SwitchCompat arguments still compiles but wires the wrong setting.
     */
    public SettingBinding(RelativeLayout root, SwitchCompat loopVideoSwitch, TextView optionText,
            SwitchCompat autoPlaySwitch, SwitchCompat tapToChangeSwitch, SwitchCompat videoGestureSwitch,
            LinearLayout layout, ScrollView scrollView, Toolbar toolbar) {
        this.root = root;
        this.loopVideoSwitch = loopVideoSwitch;
        this.optionText = optionText;
        this.autoPlaySwitch = autoPlaySwitch;
        this.tapToChangeSwitch = tapToChangeSwitch;
        this.videoGestureSwitch = videoGestureSwitch;
        this.toolbar = toolbar;
    }
}
