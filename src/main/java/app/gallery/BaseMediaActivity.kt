/*
 * Base activity for the gallery screens. It watches the device's image and video collections, runs
 * single-permission requests that report their outcome through a callback, and builds the sort and
 * filter dialogs. A ContentChangeObserver is registered for both collections in onCreate and
 * removed in onDestroy. requestPermission and onRequestPermissionsResult share the static
 * pendingCallback and request code 100, so a result reaches the callback of the most recent
 * request. Both dialogs read a stored int bit mask, pre-check the matching buttons, and pass a
 * binding of the dialog's views to their OK listener.
 */
package app.gallery

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBindings

import com.TalvaTro.R

import kotlin.jvm.internal.AppUtils

import ui.binding.MediaDialogBinding as SortOptionsBinding
import ui.dialog.DialogBinding as ViewsBinding

abstract class BaseMediaActivity : AppCompatActivity() {
    /**
     * Created in onCreate before either registration, so onDestroy always has an instance to
     * unregister. One instance serves both the image URI and the video URI.
     */
    lateinit var mediaObserver: ContentChangeObserver

    abstract fun initViews()
    abstract fun refreshMedia()

    companion object {
        // Static, so every instance of every subclass shares it, and it is still set if the result
        // is delivered to a different activity instance than the one that asked. It is not cleared
        // after it is called; the next requestPermission call resets it.
        @JvmField
        var pendingCallback: AlbumPermissionHandler? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main-looper Handler makes the observer's onChange run on the UI thread.
        mediaObserver = ContentChangeObserver(this, Handler(Looper.getMainLooper()))
        try {
            // notifyForDescendants is true, so changes to any item under the collection URI are
            // reported, not only changes to the collection itself. Registration exceptions are
            // swallowed, and the activity still finishes creating.
            this.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver
            )
            this.contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver
            )
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // One call removes the observer from both URIs it was registered for.
            this.contentResolver.unregisterContentObserver(mediaObserver)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports through callback.handleAction. If the permission is already held, it passes 0 at
     * once and stores nothing. Otherwise the code arrives later from onRequestPermissionsResult. A
     * null callback is accepted and simply receives nothing.
     */
    public fun requestPermission(permissionId: Int, callback: AlbumPermissionHandler?) {
        Log.d("Pm12", "handlePermission: \$permissionId")
        // Cleared first so a callback left from an earlier request is never invoked for this one,
        // even when the permission is already granted.
        pendingCallback = null
        if (AppUtils.hasPermission(this@BaseMediaActivity, permissionId)) {
            callback?.handleAction(0)
        } else {
            pendingCallback = callback
            // Request code 100 is the value onRequestPermissionsResult filters on. Only one
            // permission is requested, which is why the result handler looks at index 0 alone.
            ActivityCompat.requestPermissions(
                this, arrayOf(AppUtils.getPermissionName(this, permissionId)), 100
            )
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored here.
        if (requestCode == 100) {
            // An empty result array, which Android delivers when the request is interrupted,
            // triggers no callback.
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingCallback != null) pendingCallback!!.handleAction(0)
                } else {
                    // After a denial, a true rationale flag means the user can still be asked
                    // again, giving code 1. False means the system will not show the prompt again,
                    // as after a permanent denial, giving code 2.
                    val isRPR: Boolean =
                        shouldShowRequestPermissionRationale(permissions[0])
                    Log.d("Pm12", "onRequestPermissionsResult 02: \$isRPR")
                    if (isRPR) {
                        if (pendingCallback != null) pendingCallback!!.handleAction(1)
                    } else {
                        if (pendingCallback != null) pendingCallback!!.handleAction(2)
                    }
                }
            }
        }
    }

    /**
     * type must be non-null. It must equal "album" or "media" exactly for a stored value to be
     * read, because matches requires the whole string to match. Any other value leaves the mask at
     * 0: no sort option is checked, and the R.id.order_ascending button is checked.
     */
    public fun showSortDialog(type: String?) {
        val dialogView: View = this.getLayoutInflater().inflate(R.layout.dialog_sort, null, false)
        // Each lookup fails fast with a NullPointerException naming the ID if dialog_sort lacks
        // that view. Local names do not match the IDs they hold, so follow the R.id values.
        val view: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.order_ascending)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.order_ascending))
        val sort_ascending: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.order_descending)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.order_descending))

        val foldernext_sort_button: RadioGroup =
            ViewBindings.findChildViewById<RadioGroup>(dialogView, R.id.options_group)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.options_group))

        val sort_radiogroup2: RadioGroup =
            ViewBindings.findChildViewById<RadioGroup>(dialogView, R.id.order_group)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.order_group))

        val sort_type: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_count)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_count))
        val sort_datataken: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_date_modified)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_date_modified))
        val sort_date: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_date_taken)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_date_taken))
        val sort_sizetype: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_name)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_name))
        val sort_durationtype: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_path)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_path))
        val sort_duration: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_random)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_random))
        val sort_datetaken: RadioButton =
            ViewBindings.findChildViewById<RadioButton>(dialogView, R.id.sort_size)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.sort_size))
        val linearLayout: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.dialog_content)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.dialog_content))
        // The layout's root must be a ScrollView, otherwise this cast throws.
        val scrollView = dialogView as ScrollView
        val binding = SortOptionsBinding(
            scrollView, view, sort_ascending, sort_type, sort_datataken, sort_date,
            sort_sizetype, sort_durationtype, sort_duration, sort_datetaken, 0
        )

        var sortType = 0
        if (type!!.matches("album".toRegex())) {
            // 514 is passed along with the key. Traced through the checks below, a mask of 514
            // (0x202) checks the R.id.sort_date_taken button via bit 2 and the
            // R.id.order_descending button via bit 0x200.
            sortType = AppUtils.getInt(applicationContext, 514, "album_sort_type")
        } else if (type.matches("media".toRegex())) {
            sortType = AppUtils.getInt(applicationContext, 514, "media_sort_type")
            // The R.id.sort_count button is hidden for the media list, so bit 0x80 can check a
            // button the user cannot see.
            sort_type.visibility = View.GONE
        }

        // Only the first set bit, tested in the order 1, 4, 0x80, 0x20, 2, 8, 0x100, selects a
        // button. They map to R.id.sort_name, sort_size, sort_count, sort_path, sort_date_taken,
        // sort_date_modified and sort_random. A mask of 5 therefore checks sort_name, not
        // sort_size.
        if ((sortType and 1) != 0) {
            sort_sizetype.isChecked = true
        } else if ((sortType and 4) != 0) {
            sort_datetaken.isChecked = true
        } else if ((sortType and 0x80) != 0) {
            sort_type.isChecked = true
        } else if ((sortType and 0x20) != 0) {
            sort_durationtype.isChecked = true
        } else if ((sortType and 2) != 0) {
            sort_date.isChecked = true
        } else if ((sortType and 8) != 0) {
            sort_datataken.isChecked = true
        } else if ((sortType and 0x100) != 0) {
            sort_duration.isChecked = true
        }

        // Set the sort direction
        if ((sortType and 0x200) != 0) {
            // Bit 0x200 checks the R.id.order_descending button. Without it, R.id.order_ascending
            // is checked, so exactly one direction is always selected.
            sort_ascending.isChecked = true
        } else {
            view.isChecked = true
        }

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this@BaseMediaActivity, R.style.AppCompatAlertDialogStyle)
        // The OK listener receives the binding and the same type string. Nothing is stored in this
        // method, so Cancel leaves the saved mask unchanged.
        val dialog: AlertDialog = builder.setPositiveButton(
            R.string.ok, SortDialogClickListener(this, binding, type)
        ).setNegativeButton(R.string.cancel, DismissClickListener(1))
            .setTitle(R.string.title_sort).setView(scrollView).create()
        dialog.show()
    }

    /**
     * Works like showSortDialog, but with three independent check boxes whose states come from
     * bits 1, 2 and 4 of the stored filter_type value.
     */
    public fun showFilterDialog() {
        val dialogView: View = this.getLayoutInflater().inflate(R.layout.dialog_filter, null, false)
        // IDs and local names are crossed: R.id.filter_gif goes into filterImage,
        // R.id.filter_image into filter_video, and R.id.filter_video into filter_gif. The bit
        // checks below go through the binding's fields.
        val filterImage: CheckBox =
            ViewBindings.findChildViewById<CheckBox>(dialogView, R.id.filter_gif)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.filter_gif))
        val filter_video: CheckBox =
            ViewBindings.findChildViewById<CheckBox>(dialogView, R.id.filter_image)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.filter_image))
        val filter_gif: CheckBox =
            ViewBindings.findChildViewById<CheckBox>(dialogView, R.id.filter_video)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.filter_video))
        val linearLayout: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.dialog_content)
                ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.dialog_content))
        val scrollView = dialogView as ScrollView
        val binding = ViewsBinding(scrollView, filterImage, filter_video, filter_gif, linearLayout, scrollView, 1)
        val filterType = AppUtils.getInt(applicationContext, 7, "filter_type")
        // Each bit sets one box on its own. A mask of 7 checks all three, 5 checks binding.gifView
        // and binding.gestureFrame only, and 0 checks none.
        if ((filterType and 1) != 0) {
            (binding.gifView as CheckBox).isChecked = true
        }
        if ((filterType and 2) != 0) {
            (binding.leftLayer as CheckBox).isChecked = true
        }
        if ((filterType and 4) != 0) {
            (binding.gestureFrame as CheckBox).isChecked = true
        }
        // Only the OK listener receives the binding. Cancel gets DismissClickListener(0), and
        // nothing in this method writes the stored mask.
        val dialog: AlertDialog =
            AlertDialog.Builder(this@BaseMediaActivity, R.style.AppCompatAlertDialogStyle)
                .setPositiveButton(R.string.ok, DialogClickListener2(this, binding, 1))
                .setNegativeButton(R.string.cancel, DismissClickListener(0))
                .setTitle(R.string.title_filter).setView(binding.getRoot()).create()
        dialog.show()
    }
}
