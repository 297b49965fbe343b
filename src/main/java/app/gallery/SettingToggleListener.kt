/*
 * Shared checked-change listener whose intfolderinstance selects the action. Values 0, 1 and 2
 * store 1 or 0 under playvideo_auto, allow_taptochange and allow_videogesture through the
 * SettingActivity's application context. Any other value forwards the event to the Chip's own
 * internal listener. The activity field is typed as KeyEvent.Callback so it can hold either
 * object. Cases 0 to 2 require a SettingActivity and the default case a Chip, otherwise the cast
 * throws.
 */
package app.gallery

import android.view.KeyEvent
import android.widget.CompoundButton

import com.TalvaTro.Activity.SettingActivity
import com.google.android.material.chip.Chip

import kotlin.jvm.internal.AppUtils

class SettingToggleListener(@JvmField val activity: KeyEvent.Callback, @JvmField val intfolderinstance: Int) :
    CompoundButton.OnCheckedChangeListener {
    public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (this.intfolderinstance) {
            0 -> if (isChecked) {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    1, "playvideo_auto"
                )
            } else {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    0, "playvideo_auto"
                )
            }

            // MediaPageFragment.onResume reads allow_taptochange to show or hide its tap zones.
            1 -> if (isChecked) {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    1, "allow_taptochange"
                )
            } else {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    0, "allow_taptochange"
                )
            }

            2 -> if (isChecked) {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    1, "allow_videogesture"
                )
            } else {
                AppUtils.putInt(
                    (activity as SettingActivity).applicationContext,
                    0, "allow_videogesture"
                )
            }

            else -> {
                val binding = (activity as Chip).onCheckedChangeListenerInternal
                // Nothing happens if the chip has no internal listener set.
                if (binding != null) {
                    binding.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }
}
