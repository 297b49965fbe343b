/*
 * Builds and shows a properties dialog whose body is a list of title/value rows, either for one
 * media file or for a set of paths. Each constructor first calls initDialog, which stores the
 * activity and inflater, inflates the dialog layout and shows it, and then calls addRow once per
 * property. For one file the rows are name, path and size, then resolution (and, for type 2,
 * duration), then the modified date. For several paths the rows are the item count, a shared name
 * when every path gives the same one, and the summed size.
 */
package app.gallery.ui

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import com.TalvaTro.R

import com.TalvaTro.Activity.MediaActivity

import kotlin.jvm.internal.MediaUtils
import model.Media
import util.StringUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class MediaInfoDialog{

    /**
     * Assigned only by initDialog, which addRow depends on; reading any of these three before
     * initDialog runs throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var inflater: LayoutInflater
    lateinit var container: ViewGroup

    constructor(activity: Activity, mediaFile: Media?){

        val path = mediaFile!!.path

        val target = File(path)
        // On a missing file the constructor returns before initDialog, so no dialog appears and
        // the lateinit fields stay unset.
        if (!target.exists()) {     //validate file
            MediaUtils.showToast(activity, activity.getString(R.string.file_not_found))
            return
        }

        initDialog(activity)
        addRow(R.string.name, mediaFile.name)
        addRow(R.string.path, path)
        addRow(R.string.size, MediaUtils.formatSize(mediaFile.size))

        //image resolution
        if (MediaUtils.getMediaType(path) == 1) {
            var resolution: String? = null
            var megaPixels = 0f

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val imageWidth = options.outWidth
            val imageHeight = options.outHeight
            // Worked example: 1920 x 1080 gives 2,073,600 pixels, which is 2.0736, then 20.736
            // after multiplying by ten, rounds to 21 and divides back to 2.1. The row reads "1920
            // x 1080 (2.1MP)".
            val imageResolution = (imageWidth * imageHeight).toFloat()
            // If the header can't be read, the sizes are not positive and resolution stays null,
            // so addRow drops the row.
            if (imageWidth > 0 && imageHeight > 0) {
                megaPixels =
                    Math.round(imageResolution / 1000000 * 10).toFloat() / 10    //Shows one decimal
                resolution =
                    imageWidth.toString() + " x " + imageHeight + " (" + megaPixels.toString() + "MP)"
            }
            addRow(R.string.resolution, resolution)
        }

        // video resolution and duration
        if (MediaUtils.getMediaType(path) == 2) {
            var resolution: String? = null
            var duration = 0

            var resolutionok = false
            var videoWidth = 0
            var videoHeight = 0
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                retriever.release()
                resolutionok = true
            } catch (ignored: Exception) {
            }

            if (!resolutionok && path.startsWith("content://")) {
                try {
                    val videoUri = activity.contentResolver.openFileDescriptor(Uri.parse(path), "r")

                    val fd = videoUri.toString()
                    videoUri?.close()

                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(fd)
                    videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                    videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                    retriever.release()
                    resolutionok = true
                } catch (ignored: Exception) {
                }
            }
            // Width and height are shown only when one of the two attempts set both of them.
            // Otherwise resolution stays null and no row is added.
            if (resolutionok) {
                val videoResolution = videoWidth * videoHeight
                if (videoWidth > 0 && videoHeight > 0) {
                    val megaPixels = ((videoResolution / 1000000.0f) * 10).roundToInt() / 10.0f    //Shows one decimal
                    resolution = videoWidth.toString() + " x " + videoHeight + " (" + megaPixels.toString() + "MP)"
                }
            }
            addRow(R.string.resolution, resolution)

            // Extract and calculate video duration using content resolver or fallback to MediaMetadataRetriever
            val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Video.VideoColumns.DURATION)
            val selectionArgs = arrayOf(path)
            val selectionClause: String = if (path.startsWith("content://")) {
                MediaStore.Video.Media._ID + " ?"
            } else {
                MediaStore.Video.Media.DATA + " = ?"
            }
            try {
                val cursor: Cursor? = activity.contentResolver.query(
                    contentUri,
                    projection,
                    selectionClause,
                    selectionArgs,
                    null
                )
                val durationColumn = cursor!!.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                if (cursor.moveToFirst()) {
                    val savedDuration = cursor.getInt(durationColumn)
                    // Integer division truncates before the float rounding, so 2999 ms gives 2
                    // seconds and 999 ms gives 0.
                    duration = (savedDuration / 1000).toFloat().roundToInt()
                }
                cursor.close()
            } catch (ignored: Exception) {
            }

            // A zero here means the query failed, found no row, or held a clip under one second.
            // In each case the retriever is read as a fallback.
            if (duration == 0) {
                try {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(path)
                    duration =
                        (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt() / 1000).toFloat().roundToInt()
                    retriever.release()
                } catch (ignored: Exception) {
                }
            }
            addRow(R.string.duration, MediaUtils.formatDuration(duration))
        }

        //date and time
        val prefs = activity.getSharedPreferences("gallery_shared_pref", Context.MODE_PRIVATE)
        val datePattern = prefs.getString("date_format", "dd.MM.yyyy")
        // With "HH:mm" 14:05 prints as "14:05", and with "hh:mm a" it prints as "02:05 PM".
        val timeFormat = if (DateFormat.is24HourFormat(activity)) "HH:mm" else "hh:mm a"
        val pattern = StringUtils.replace(datePattern!!, ",", timeFormat)

        val cal = Calendar.getInstance(Locale.ENGLISH)
        val dateTimeInMillis = mediaFile.dateModified
        cal.setTimeInMillis(dateTimeInMillis)
        val date = SimpleDateFormat(pattern).format(Date(dateTimeInMillis)).toString()

        addRow(R.string.date, date)
    }

    /**
     * Requires a non-empty list, because paths[0] throws on an empty one.
     */
    constructor(activity: MediaActivity, paths: ArrayList<String>) {
        initDialog(activity)
        val size = paths.size
        addRow(R.string.items, size.toString())
        var lastName = MediaUtils.getFileName(paths[0])
        var singleFolder = true
        // Compares each path's file name with the one before it and stops at the first difference.
        // The path row is added only when all names match.
        for (element in paths) {
            val nextName = MediaUtils.getFileName(element)
            if (nextName != lastName) {
                singleFolder = false
                break
            }
            lastName = nextName
        }
        if (singleFolder) {
            addRow(R.string.path, MediaUtils.getFileName(paths[0]))
        }
        var totalSize: Long = 0
        for (p in paths) {
            // File.length returns 0 for missing files, so they add nothing to the total.
            totalSize += File(p).length()
        }
        addRow(R.string.size, MediaUtils.formatSize(totalSize))
    }

    /**
     * A null value skips the row, which lets callers pass unresolved properties without checking
     * them first.
     */
    fun addRow(title: Int, details: String?) {
        if (details == null) {
            return
        }
        val parent: ViewGroup?=null
        // With a null parent, the inflated row is returned unattached, and only addView places it
        // in the container.
        val row = inflater.inflate(R.layout.item_info_row, parent)
        val titleTV = row.findViewById<TextView>(R.id.title)
        val detailsTV = row.findViewById<TextView>(R.id.info_details)
        titleTV.text = activity.getResources().getString(title)
        detailsTV.text = details
        container.addView(row)
    }

    fun initDialog(activity: Activity) {
        this.activity = activity
        this.inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_info, null)
        container = view.findViewById(R.id.container)
        // The dialog is shown before any rows exist. Rows added later go into the container that
        // is already part of the dialog's view.
        AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
            .setPositiveButton(R.string.ok, null)
            .setView(view)
            .setTitle(R.string.title_properties)
            .create().show()
    }

}
