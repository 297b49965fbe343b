/*
 * Handles the storage-permission flow for an AlbumActivity, choosing what to do from the integer
 * passed to handleAction. Type 0 asks for runtime permissions on newer SDKs, type 1 calls the
 * activity's storage request, and type 2 shows a warning dialog. The dialog creates two more
 * instances of this class: action 1 goes to the positive button, and action 2 goes to the negative
 * button and the back key. Those instances act later through onAction, where action 1 opens the
 * app's settings page and any other value gives up.
 */
package app.gallery

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.TalvaTro.Activity.AlbumActivity
import app.gallery.ui.BackKeyListener
import app.gallery.ui.ButtonClickListener
import listener.ActionCallback
import com.TalvaTro.R

class AlbumPermissionHandler(val activity: AlbumActivity, val action: Int): ActionCallback {


    fun handleAction(type: Int) {
        val activity = activity
        if (type == 0) {
            // Permission 6 is requested only from SDK 30, and 5 as well from SDK 33; below SDK 30
            // type 0 does nothing.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.requestPermission(6, null)
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.requestPermission(5, null)
                }
            }
        } else if (type == 1) {
            activity.requestStoragePermission()
        } else if (type == 2) {
            val title = activity.getString(R.string.warning)
            val message = activity.getString(R.string.this_app_needs_permissions_to_use_this_feature)
            // Action 1 is the settings path, and action 2 falls into the give-up branch of
            // onAction.
            val settingsHandler =  AlbumPermissionHandler(activity, 1)
            val exitHandler = AlbumPermissionHandler(activity, 2)
            val view: View = activity.layoutInflater.inflate(R.layout.dialog_two_option, null)
            (view.findViewById<View>(R.id.message) as TextView).text = message
            val dialog: AlertDialog = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle).setView(view).setTitle(title)
                 .setPositiveButton(R.string.ok, ButtonClickListener(settingsHandler, 0))
                 .setNegativeButton(R.string.exit, ButtonClickListener(exitHandler, 1)).create()
            // Tapping outside cannot dismiss the dialog, so the user must pick a button or press
            // back, and back routes to the exit handler.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener(BackKeyListener(exitHandler))
            dialog.show()
        }
    }

    // 1 opens the app's settings page, any other action gives up and closes the activity
    override fun onAction() {
        if (action == 1) {
            val intent = Intent()
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            // Builds a "package:<name>" URI so the settings screen opens on this app's own details
            // page.
            intent.setData(Uri.fromParts("package", activity.packageName, null as String?))
            // Launching through the activity's result launcher returns a result to the activity
            // when the user comes back from settings.
            activity.resultLauncher.launch(intent)
        } else {
            Toast.makeText(activity.applicationContext, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }

}
