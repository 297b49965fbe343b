/*
 * Handles the preview screen's delete confirmation. With intfolderinstance 0 it deletes the
 * activity's currentMedia; any other value just dismisses the dialog. On Android 11 and later, the
 * item's content Uri goes to MediaUtils.requestDelete. On older versions, the shown list is
 * rebuilt on the UI thread and FileDeleteAction deletes the file in the background, with
 * viewedPaths holding the path while that runs.
 */
package app.gallery

import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.util.Log

import com.TalvaTro.Activity.PreviewActivity

import kotlin.jvm.internal.MediaUtils
import model.Media

import java.io.File
import java.util.ArrayList
import java.util.stream.Collectors

class DeleteConfirmListener(@JvmField val activity: PreviewActivity, @JvmField val intfolderinstance: Int) :
    DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.intfolderinstance) {
            0 -> {
                val media: Media? = activity.currentMedia

                if (media != null) {
                    val mediaFile = File(media.path)
                    // Directories and media of type 0 are skipped, but the dialog is still
                    // dismissed.
                    if (!mediaFile.isDirectory && media.type != 0) {
                        val path = media.path

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val al: ArrayList<Uri> = ArrayList<Uri>()
                            al.add(MediaUtils.getContentUri(media))
                            MediaUtils.requestDelete(activity, al)

                        } else {
                            // Added before filtering and before the delete starts.
                            // FileDeleteAction removes it again only when the delete succeeds.
                            activity.viewedPaths.add(path)
                            Log.e("ioioio", activity.mediaList.size.toString() + "-----------Delete_normaltype-mediaList-------------")

                            // The shown list is rebuilt from mediaList, keeping only the items
                            // UnselectedItemFilter accepts, and is then handed to
                            // PreviewListRunnable on the UI thread.
                            val mediaOutputStream: ArrayList<*> =
                                activity.mediaList.stream().filter(UnselectedItemFilter(activity, 0))
                                    .collect(Collectors.toList<Any?>()) as ArrayList<*>
                            Log.e("ioioio", mediaOutputStream.size.toString() + "-----------Delete_normaltype-arrayList-------------")

                            activity.runOnUiThread(PreviewListRunnable(activity, mediaOutputStream as ArrayList<Media>, 0))
                            MediaUtils.runInBackground(FileDeleteAction(activity, path, 0))
                        }
                    }
                }
                // Dismissal happens on every path through case 0, including when currentMedia is
                // null.
                dialog!!.dismiss()
            }

            1 -> dialog!!.dismiss()
            else -> dialog!!.dismiss()
        }
    }
}
