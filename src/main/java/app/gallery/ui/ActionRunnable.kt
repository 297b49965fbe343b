/*
 * Shows text in one of two ways: mode 0 uses MediaUtils.showToast, and any other mode passes the
 * same context and text to u_2.a.
 */
package app.gallery.ui

import android.content.Context
import com.applovin.impl.sdk.utils.u_2

class ActionRunnable(val context: Context, val text: String, val mode:Int) :
  Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        kotlin.jvm.internal.MediaUtils.showToast(context, text)
      }
      else->{
        u_2.a(context, text)
      }
    }
  }
}
