/*
 * Applies the choice made in one of several settings dialogs when its button is clicked, with the
 * integer type selecting which dialog it serves. Types 0 to 3 read the dialog's binding, save an
 * int or a date format through AppUtils, refresh the owning activity, and dismiss the dialog. Type
 * 4 confirms a JavaScript prompt with the text of an EditText. The two public constructors fix how
 * target and host are paired, and each branch casts them to the types it expects, so a listener
 * built for one dialog must not be attached to another.
 */
package app.gallery

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.JsPromptResult
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.TalvaTro.Activity.AlbumActivity
import com.TalvaTro.Activity.MediaActivity
import com.TalvaTro.Activity.SettingActivity
import kotlin.jvm.internal.AppUtils
import ui.dialog.DialogBinding
import ui.binding.MediaDialogBinding
import ui.binding.SettingsScrollBinding

class DialogClickListener2:  DialogInterface.OnClickListener {
    /**
     * Holds the dialog's view binding for types 0 to 3, or the JsPromptResult for type 4.
     */
    val target: Any
    /**
     * The owning activity for types 0 to 3, or the EditText for type 4; each branch casts it to
     * the class it needs.
     */
    val host: KeyEvent.Callback
    val type: Int

    private constructor(target: Any, type: Int, host: KeyEvent.Callback) {
        this.target = target
        this.type = type
        this.host = host
    }

    override fun onClick(di: DialogInterface, which: Int) {
        var groupType = 0
        when (type) {
            0 -> {
                val binding: DialogBinding = target as DialogBinding
                // Stores 0 when the specific radio button is checked and 1 for any other state,
                // including no selection.
                if ((binding.group as RadioGroup).checkedRadioButtonId == (binding.radio as RadioButton).id ) {
                    AppUtils.putInt((host as AlbumActivity).applicationContext, 0, "album_view_type")
                } else {
                    AppUtils.putInt((host as AlbumActivity).applicationContext, 1, "album_view_type")
                }
                val albumActivity = host as AlbumActivity
                albumActivity.invalidateOptionsMenu()
                albumActivity.updateSpanCount()
                // The adapter is cleared before showAlbums re-displays the same albums list with
                // the new view type and span count.
                albumActivity.adapter = null
                albumActivity.showAlbums(albumActivity.albums)
                di.dismiss()
            }
            1 -> {
                // each checked box adds its bit to the filter
                var filter = 0
                val binding = target as DialogBinding
                // Branches are tested from most to fewest boxes; for example first and group
                // checked gives 1 + 4 = 5, and no box checked leaves 0.
                if ((binding.first as CheckBox).isChecked  && (binding.second as CheckBox).isChecked && (binding.group as CheckBox).isChecked ) {
                    filter = 7
                } else if ((binding.first as CheckBox).isChecked  && (binding.second as CheckBox).isChecked) {
                    filter = 3
                } else if ((binding.second as CheckBox).isChecked  && (binding.group as CheckBox).isChecked ) {
                    filter = 6
                } else if ((binding.first as CheckBox).isChecked  && (binding.group as CheckBox).isChecked ) {
                    filter = 5
                } else if ((binding.first as CheckBox).isChecked ) {
                    filter = 1
                } else if ((binding.second as CheckBox).isChecked ) {
                    filter = 2
                } else if ((binding.group as CheckBox).isChecked ) {
                    filter = 4
                }
                // The host must be a BaseMediaActivity here, not the AlbumActivity used by type 0.
                val activity = host as BaseMediaActivity
                AppUtils.putInt(activity.applicationContext, filter, "filter_type")
                activity.refreshMedia()
                di.dismiss()
            }
            2 -> {
                val binding = target as MediaDialogBinding
                // Only the first checked option in this order sets the group value, and none
                // checked leaves 0.
                if (binding.optionE.isChecked) {
                    groupType = 1
                } else if (binding.optionH.isChecked) {
                    groupType = 2
                } else if (binding.optionI.isChecked) {
                    groupType = 64
                } else if (binding.optionC.isChecked) {
                    groupType = 4
                } else if (binding.optionD.isChecked) {
                    groupType = 128
                } else if (binding.optionG.isChecked) {
                    groupType = 8
                } else if (binding.optionF.isChecked) {
                    groupType = 16
                }
                // optionK adds the 1024 bit on top of the chosen value; for example optionC with
                // optionK gives 4 or 1024 = 1028.
                if (binding.optionK.isChecked) {
                    groupType = groupType or 1024
                }
                val activity = host as MediaActivity
                AppUtils.putInt(activity.applicationContext, groupType, "media_group_type")
                // Resetting loaded and the adapter before loadMedia makes the activity reload its
                // media with the new grouping.
                activity.loaded = false
                activity.adapter = null
                activity.loadMedia()
                di.dismiss()
            }
            3 -> {
                val binding = target as SettingsScrollBinding
                // If no listed button is checked, nothing is passed to AppUtils.setDateFormat, but
                // the dialog is still dismissed.
                if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.poBlocks as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "dd.MM.yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.rootGenerator as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "dd/MM/yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.persistentTags as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "MM/dd/yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.loadingWriter as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "dd-MM-yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.manager as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "MM-dd-yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.parent as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "yyyy-MM-dd")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.transport as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "d MMMM yyyy")
                } else if ((binding.uuidGenerator as RadioGroup).checkedRadioButtonId == (binding.poMax as RadioButton).id) {
                    AppUtils.setDateFormat((host as SettingActivity).applicationContext, "MMMM d yyyy")
                }
                di.dismiss()
            }
            else -> {
                // Type 4 passes the typed text to the prompt and does not dismiss the dialog.
                val value: String = (host as EditText).getText().toString()
                (target as JsPromptResult).confirm(value)
            }
        }
    }

    /**
     * The binding becomes the target and the activity becomes the host, with the type selecting
     * the branch.
     */
    constructor(activity: AppCompatActivity, binding: ViewBinding, type: Int) : this(binding, type, activity)

    /**
     * Always uses type 4, so only the else branch of onClick runs for prompt dialogs.
     */
    constructor(result: JsPromptResult, text: EditText) : this(result, 4, text)
}
