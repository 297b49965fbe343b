/*
 * Hands one media item to another app through a system chooser, using a content URI from
 * MediaUtils.getContentUri with read permission granted. Mode 0 offers the item through
 * ACTION_ATTACH_DATA and expects a result back. Any other mode sends it as a stream with
 * ACTION_SEND.
 */
package app.gallery.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.TransactionTooLargeException
import android.webkit.MimeTypeMap
import com.TalvaTro.R
import model.Media
import listener.ActionCallback

class MediaShareAction(
  val item: Media,
  val activity: Activity, val mode: Int
) : ActionCallback {
  override fun onAction() {
    when (mode) {
      0 -> {
        val uri: Uri = kotlin.jvm.internal.MediaUtils.getContentUri(item)

        val intent = Intent()
        intent.action = Intent.ACTION_ATTACH_DATA
        // The MIME type comes from the path's extension; an extension with no known type gives a
        // null type.
        var ext = MimeTypeMap.getFileExtensionFromUrl(item.path)
        intent.setDataAndType(
          uri,
          if (ext != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) else null
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Request code 1000 identifies this chooser's result in the activity's onActivityResult.
        activity.startActivityForResult(
          Intent.createChooser(
            intent,
            activity.resources.getString(R.string.attach_to)
          ), 1000
        )
      }
      else->{
        val uri: Uri = kotlin.jvm.internal.MediaUtils.getContentUri(item)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
          activity.startActivity(
            Intent.createChooser(
              intent,
              activity.resources.getString(R.string.share_to)
            )
          )
        } catch (e: RuntimeException) {
          // The launch can fail when the intent exceeds the binder transaction limit, and that
          // case shows the large_images text. Any other RuntimeException shows a message with null
          // text.
          if (e.cause is TransactionTooLargeException) {
            kotlin.jvm.internal.MediaUtils.showMessage(activity, activity.resources.getString(R.string.large_images))
          } else {
            kotlin.jvm.internal.MediaUtils.showMessage(activity, null)
          }
        }
      }
    }
  }
}
