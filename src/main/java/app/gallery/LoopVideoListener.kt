/*
 * Stores the loop-video switch under the "loopvideo" key, writing 1 when checked and 0 when
 * unchecked, through the application context.
 */
package app.gallery

import android.widget.CompoundButton

import com.TalvaTro.Activity.SettingActivity

import kotlin.jvm.internal.AppUtils

class LoopVideoListener(@JvmField val activity: SettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            AppUtils.putInt(
                activity.applicationContext, 1, "loopvideo"
            )
        } else {
            AppUtils.putInt(
                activity.applicationContext, 0, "loopvideo"
            )
        }
    }
}
