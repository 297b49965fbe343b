/*
 * Turns the checked options of a sort dialog into an int, saves it under the album or media sort
 * key chosen by category, then re-initialises the activity's views and closes the dialog.
 */
package app.gallery

import android.content.DialogInterface
import kotlin.jvm.internal.AppUtils
import ui.binding.MediaDialogBinding

class SortDialogClickListener(val activity: BaseMediaActivity, val binding: MediaDialogBinding, val category: String) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        var sortingType = 0;
        // Only the first checked option in this order sets the base value, and none checked leaves
        // 0.
        if (binding.optionH.isChecked) {
            sortingType = 1;
        } else if (binding.optionI.isChecked) {
            sortingType = 32;
        } else if (binding.optionK.isChecked) {
            sortingType = 4;
        } else if (binding.optionE.isChecked) {
            sortingType = 128;
        } else if (binding.optionG.isChecked) {
            sortingType = 2;
        } else if (binding.optionF.isChecked) {
            sortingType = 8;
        } else if (binding.optionJ.isChecked) {
            sortingType = 256;
        }

        // extra bit for the sort direction option
        if (binding.optionD.isChecked) {
            // For example optionG plus optionD gives 2 or 512 = 514.
            sortingType = sortingType or 512
        }

        // matches needs the whole string to equal "album" or "media"; any other category saves
        // nothing, but initViews still runs.
        if (category.matches("album".toRegex())) {
            AppUtils.putInt(activity.applicationContext, sortingType, "album_sort_type")
        } else if (category.matches("media".toRegex())) {
            AppUtils.putInt(activity.applicationContext, sortingType, "media_sort_type")
        }
        activity.initViews()
        di.dismiss()

    }

}
