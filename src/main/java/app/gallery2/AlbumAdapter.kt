/*
 * Shows a list of albums as either a list or a grid, depending on a view-type setting read once
 * when the adapter is built. That same setting decides which layout and holder onCreateViewHolder
 * builds, which holder type onBindViewHolder casts to, and which holder onViewRecycled clears. The
 * three must agree, so the setting cannot change while the adapter is alive. Each row shows the
 * album name, its item count and a cover thumbnail loaded through MediaUtils.
 */
package app.gallery2

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import model.Album
import com.TalvaTro.Views.MySquareImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.p_2
import com.TalvaTro.R
import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils
import ui.binding.ImageItemBinding

/**
 * items is a public var; getItemCount and onBindViewHolder index into whatever list it currently
 * holds.
 */
class AlbumAdapter(val activity: Activity, var items: ArrayList<Album>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of 1 selects the list layout; any other value selects the grid layout.
     */
    val albumViewType: Int = AppUtils.getInt(activity.applicationContext, 0, "album_view_type")
    /**
     * These two values are passed through unchanged to every thumbnail load, with defaults of 0
     * and 2.
     */
    val cropType: Int = AppUtils.getInt(activity.applicationContext, 0, "crop_type")
    val cornerType: Int = AppUtils.getInt(activity.applicationContext, 2, "corner_type")

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val album = items[i]
        val mediaType = MediaUtils.getMediaType(album.path)
        // This must match the branch taken in onCreateViewHolder, or the cast below throws
        // ClassCastException.
        if (albumViewType == 1) {
            val holder = holder as AlbumItemViewHolder
            // titleView is the view with id album_count and subtitleView is the one with id name,
            // so the count and the name land in the right places.
            holder.binding.subtitleView.text = album.name
            holder.binding.titleView.text = album.count.toString()
            MediaUtils.loadThumbnail(
                activity,
                mediaType,
                album.coverPath(),
                cropType,
                cornerType,
                album.path,
                holder.binding.thumbnail
            )
        } else {
            val holder = holder as AlbumViewHolder
            holder.binding.subtitleView.text = album.name
            holder.binding.titleView.text = album.count.toString()
            MediaUtils.loadThumbnail(
                activity,
                mediaType,
                album.coverPath(),
                cropType,
                cornerType,
                album.path,
                holder.binding.thumbnail
            )
        }
        // The holder is stored on its own item view as a tag, so code holding only the view can
        // get back to the holder.
        holder.itemView.tag = holder
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Id of the first child view that could not be found, reported in the exception below
        var missingId = R.id.image_view
        if (albumViewType == 1) {
            val view = activity.layoutInflater.inflate(R.layout.item_album_list, viewGroup, false)
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.album_count)
            // The nested checks look the views up in order: count, then name, then thumbnail. The
            // first one missing sets missingId, and control falls through to the throw.
            if (titleView != null) {
                val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                if (subtitleView != null) {
                    val thumbnail = ViewBindings.findChildViewById<MySquareImageView>(view, R.id.image_view)
                    if (thumbnail != null) {
                        val layout = view as LinearLayout
                        val binding = ImageItemBinding(layout, titleView, subtitleView, thumbnail, 1)
                        return AlbumItemViewHolder(this, binding)
                    }
                } else {
                    missingId = R.id.name
                }
            } else {
                missingId = R.id.album_count
            }
            // This is reached only when a child view is missing. Every successful path returns
            // earlier.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Grid path: it mirrors the list path, with a different layout, flag and holder class.
        val view = activity.layoutInflater.inflate(R.layout.item_album_grid, viewGroup, false)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.album_count)
        if (titleView != null) {
            val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
            if (subtitleView != null) {
                val thumbnail = ViewBindings.findChildViewById<MySquareImageView>(view, R.id.image_view)
                if (thumbnail != null) {
                    val layout = view as LinearLayout
                    val binding = ImageItemBinding(layout, titleView, subtitleView, thumbnail, 0)
                    return AlbumViewHolder(this, binding)
                }
            } else {
                missingId = R.id.name
            }
        } else {
            missingId = R.id.album_count
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // When the activity is already destroyed, the image clear below is skipped.
        if (activity.isDestroyed)
            return
        if (albumViewType == 1)
            // Clearing through Glide cancels any load still pending for this thumbnail, so a late
            // image cannot appear in a reused row.
            Glide.with(activity.applicationContext).clear(p_2((holder as AlbumItemViewHolder).binding.thumbnail))
        else
            Glide.with(activity.applicationContext).clear(p_2((holder as AlbumViewHolder).binding.thumbnail))
    }
}
