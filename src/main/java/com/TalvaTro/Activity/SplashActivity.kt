/*
 * Launch screen that applies the stored night mode (default -100), counts the launch, then opens
 * AlbumActivity and finishes so back does not return here.
 */
package com.TalvaTro.Activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils
import com.TalvaTro.R

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = getLayoutInflater().inflate(R.layout.activity_splash, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as RelativeLayout)
        val themeValue = AppUtils.getInt(applicationContext, -100, "screenmode_type")
        MediaUtils.applyNightMode(this, themeValue)
        val openCount = AppUtils.getInt(applicationContext, 0, "app_opencount")
        // A read-then-write increment: the first launch stores 1.
        AppUtils.putInt(applicationContext, openCount + 1, "app_opencount")
        startActivity(Intent(this, AlbumActivity::class.java))
        finish()
    }
}
