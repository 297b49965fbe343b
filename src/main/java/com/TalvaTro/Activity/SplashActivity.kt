package com.TalvaTro.Activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.h_2
import kotlin.jvm.internal.i_2

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = getLayoutInflater().inflate(2131558432, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as RelativeLayout)
        val themeValue = h_2.k(applicationContext, -100, "screenmode_type")
        i_2.C(this, themeValue)
        // Incremented on every creation of this screen, including recreation.
        val openCount = h_2.k(applicationContext, 0, "app_opencount")
        h_2.y(applicationContext, openCount + 1, "app_opencount")
        startActivity(Intent(this, AlbumActivity::class.java))
        // Finished so that back from AlbumActivity does not return here.
        finish()
    }
}
