/*
 * Background task that removes one media path and then drops that path from the activity's
 * viewedPaths. Type 0 deletes the file and clears the path only if MediaUtils.deleteFile returns
 * true. Any other type deletes the Room row by path; an exception there is swallowed and leaves
 * the path in viewedPaths.
 */
package app.gallery

import com.TalvaTro.Activity.PreviewActivity
import com.TalvaTro.Room.GalleryDatabase

import kotlin.jvm.internal.MediaUtils
import tasks.BackgroundTask

class FileDeleteAction(@JvmField val activity: PreviewActivity, @JvmField val path: String, @JvmField val type: Int) :
    BackgroundTask {
    public override fun execute() {
        when (this.type) {
            0 -> if (MediaUtils.deleteFile(this.activity, this.path)) {
                this.activity.viewedPaths.remove(this.path)
            }

            else -> try {
                GalleryDatabase.getInstance(this.activity.applicationContext).mediaDao()!!.deleteByPath(this.path)
                this.activity.viewedPaths.remove(this.path)
            } catch (e: Exception) {
            }
        }
    }
}
