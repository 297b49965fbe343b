/*
 * Dialog key listener that runs the handler's callback and dismisses the dialog when the back key
 * is released.
 */
package app.gallery.ui

import android.content.DialogInterface
import android.view.KeyEvent
import app.gallery.AlbumPermissionHandler
import listener.ActionCallback

class BackKeyListener(handler: AlbumPermissionHandler) : DialogInterface.OnKeyListener {
  val cancelCallback: ActionCallback = handler


  override fun onKey(
    dialog: DialogInterface,
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
      this.cancelCallback.onAction()
      dialog.dismiss()
    }
    // Returning true marks every key event as handled, back or not.
    return true
  }
}
