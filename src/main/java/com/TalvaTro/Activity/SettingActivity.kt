/*
 * Builds the settings screen by hand from activity_setting, then binds four switches to integer
 * preferences read through AppUtils.getInt, where a stored 1 means on. Each switch is checked from
 * its stored value before its listener is attached. The date-format text gets a
 * MultiActionClickListener, and toggles go to LoopVideoListener or to SettingToggleListener with
 * indexes 0 to 2 for autoplay, tap-to-change and video gesture. formatDate renders the current
 * time with a caller-supplied pattern.
 */
package com.TalvaTro.Activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.ads.InterstitialController
import app.databinding.SettingBinding
import app.gallery.LoopVideoListener
import app.gallery.MultiActionClickListener
import app.gallery.SettingToggleListener
import com.TalvaTro.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.AppUtils

class SettingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; the listeners built there receive this activity.
     */
    lateinit var binding: SettingBinding

    override fun onBackPressed() {
        // Only increments the interstitial counter; no ad is shown from this screen.
        super.onBackPressed()
        InterstitialController.showCount++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required child is looked up, and a missing one throws with its resource name, so a
        // layout change fails at startup rather than later.
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        val firstSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_loop_video)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_loop_video))
        val optionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.date_format_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.date_format_text))
        val secondSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_autoplay)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_autoplay))
        val thirdSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_tap_to_change)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_tap_to_change))
        val fourthSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_video_gesture)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_video_gesture))
        val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settings_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_layout))
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.settings_scroll)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_scroll))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        binding = SettingBinding(
            view as RelativeLayout, firstSwitch, optionTextView, secondSwitch,
            thirdSwitch, fourthSwitch, layout, scrollView, toolbar
        )
        setContentView(binding.root as RelativeLayout)
        setSupportActionBar(binding.toolbar as Toolbar)
        (binding.toolbar as Toolbar).setElevation(0.0f)
        // Elevation is zeroed on both the toolbar view and the action bar wrapping it.
        supportActionBar!!.elevation = 0.0f
        supportActionBar!!.title = this.resources.getString(R.string.settings)
        supportActionBar!!.setBackgroundDrawable(this.getDrawable(R.color.action_bar_background))
        (binding.optionText as TextView).setOnClickListener(
            MultiActionClickListener(
                this,
                0
            )
        )
        // loopvideo and playvideo_auto default to 0, so they start off until saved;
        // allow_taptochange and allow_videogesture below default to 1 and start on.
        val isLoopPlay = AppUtils.getInt(
            applicationContext,
            0,
            "loopvideo"
        ) == 1
        (binding.loopVideoSwitch as SwitchCompat).isChecked = isLoopPlay
        (binding.loopVideoSwitch as SwitchCompat).setOnCheckedChangeListener(LoopVideoListener(this))
        // The checked state is set before the listener is attached, so this initial assignment
        // does not reach the listener.
        val isAutoPlay = AppUtils.getInt(
            applicationContext,
            0,
            "playvideo_auto"
        ) == 1
        (binding.autoPlaySwitch as SwitchCompat).isChecked = isAutoPlay
        (binding.autoPlaySwitch as SwitchCompat).setOnCheckedChangeListener(
            SettingToggleListener(
                this,
                0
            )
        )
        val isTapToChange = AppUtils.getInt(
            applicationContext,
            1,
            "allow_taptochange"
        ) == 1
        (binding.tapToChangeSwitch as SwitchCompat).isChecked = isTapToChange
        (binding.tapToChangeSwitch as SwitchCompat).setOnCheckedChangeListener(
            SettingToggleListener(
                this,
                1
            )
        )
        val isGesture = AppUtils.getInt(
            applicationContext,
            1,
            "allow_videogesture"
        ) == 1
        (binding.videoGestureSwitch as SwitchCompat).setChecked(isGesture)
        (binding.videoGestureSwitch as SwitchCompat).setOnCheckedChangeListener(
            SettingToggleListener(
                this,
                2
            )
        )
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0

        @JvmStatic
        fun formatDate(format: String?): String? {
            val formatter = SimpleDateFormat(format)
            return formatter.format(Date())
        }
    }
}
