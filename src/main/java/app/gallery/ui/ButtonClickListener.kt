/*
 * Dialog button listener that runs the handler's onAction on click; every mode value makes the
 * same call, and which button was clicked is not read.
 */
package app.gallery.ui

import android.content.DialogInterface
import app.gallery.AlbumPermissionHandler
import listener.ActionCallback

class ButtonClickListener(
  handler: AlbumPermissionHandler,
  val mode: Int
) : DialogInterface.OnClickListener {
  val callback: ActionCallback = handler

  override fun onClick(dialog: DialogInterface, which: Int) {
    when (mode) {
      0 -> {
        this.callback.onAction()
      }

      else -> {
        this.callback.onAction()
      }

    }
  }
}
