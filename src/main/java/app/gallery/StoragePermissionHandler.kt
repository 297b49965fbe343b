/*
 * Serves AlbumActivity as an activity-result callback, a banner callback and an action callback.
 * When the activity gets a result back, it checks the storage permission and either closes the
 * activity or requests further permissions. The action callback reloads albums through the
 * activity's loader.
 */
package app.gallery

import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ads2.BannerCallback
import com.TalvaTro.Activity.AlbumActivity
import listener.ActionCallback
import com.TalvaTro.R
import kotlin.jvm.internal.AppUtils
import java.util.ArrayList

class StoragePermissionHandler (activity: AlbumActivity, requestCode: Int) : ActivityResultCallback<ActivityResult>, BannerCallback, ActionCallback {


    val activity: AlbumActivity =activity


    override fun onActivityResult(result: ActivityResult) {
        val activity = activity

        // Checks permission code 4 on SDK 33 and up and code 2 below that; if it is missing, a
        // toast is shown and the activity finishes.
        if (!AppUtils.hasPermission(activity.applicationContext, if (Build.VERSION.SDK_INT >= 33) 4 else 2 )) {

            Toast.makeText(activity.applicationContext, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            activity.finish()
            return
        }

        // Same request sequence as type 0 in AlbumPermissionHandler: 6 from SDK 30, plus 5 from
        // SDK 33.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.requestPermission(6, null)
            if (Build.VERSION.SDK_INT >= 33) {
                activity.requestPermission(5, null)
            }
        }
    }


    override fun onStart() {
    }


    override fun onAction() {
        // Does nothing when the loader is null, and otherwise starts the refresh from an empty
        // list.
        activity.loader?.refreshAlbums(ArrayList())
    }


    override fun onComplete() {
    }

}
