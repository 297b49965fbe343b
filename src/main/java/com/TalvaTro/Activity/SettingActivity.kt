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
import com.ironsource.sdk.mediation.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.AppUtils

/**
 * Settings screen whose switches are set from stored values before their listeners are attached,
 * so the initial state does not fire a listener.
 */
class SettingActivity : AppCompatActivity() {
    lateinit var binding: SettingBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Counts toward InterstitialController.showCount without showing anything here.
        InterstitialController.showCount++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing child view throws with its resource name instead of failing later on a cast.
        val view = layoutInflater.inflate(2131558431, null, false)
        val firstSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131361948)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361948))
        val optionTextView = ViewBindings.findChildViewById<TextView>(view, 2131362020)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362020))
        val secondSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131362021)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362021))
        val thirdSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131362229)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362229))
        val fourthSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131362513)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362513))
        val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362583)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362583))
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, 2131362584)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362584))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        binding = SettingBinding(
            view as RelativeLayout, firstSwitch, optionTextView, secondSwitch,
            thirdSwitch, fourthSwitch, layout, scrollView, toolbar
        )
        setContentView(binding.root as RelativeLayout)
        setSupportActionBar(binding.toolbar as Toolbar)
        (binding.toolbar as Toolbar).setElevation(0.0f)
        supportActionBar!!.elevation = 0.0f
        supportActionBar!!.title = this.resources.getString(R.string.settings)
        supportActionBar!!.setBackgroundDrawable(this.getDrawable(2131099736))
        (binding.optionText as TextView).setOnClickListener(
            MultiActionClickListener(
                this,
                0
            )
        )
        // A switch is checked only when the value equals 1; any other value leaves it off. Loop
        // and auto-play pass 0, tap-to-change and gesture pass 1.
        val isLoopPlay = AppUtils.getInt(
            applicationContext,
            0,
            "loopvideo"
        ) == 1
        (binding.loopVideoSwitch as SwitchCompat).isChecked = isLoopPlay
        (binding.loopVideoSwitch as SwitchCompat).setOnCheckedChangeListener(LoopVideoListener(this))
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
