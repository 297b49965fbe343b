/*
 * Binds a mixed list of header and media entries to the grid and keeps the action-mode selection
 * as a set of path hash keys rather than positions. Taps go through openItem, which toggles the
 * selection or opens the preview. setSelected and notifyChanged repaint rows and refresh the count
 * text once countView has been set.
 */
package app.gallery2

import android.content.Intent
import android.view.ActionMode
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TalvaTro.Activity.MediaActivity
import com.TalvaTro.Activity.PreviewActivity
import com.TalvaTro.R
import com.TalvaTro.Views.MySquareImageView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PairHolder
import model.MediaItemBinding
import model.Media

/**
 * The media grid's adapter: media rows (PhotoViewHolder) under full-width group header rows
 * (TextViewHolder), with the selection of the action mode. A selected item is kept by the key of
 * its path, so the selection follows the item when the list changes.
 */
class SelectionTracker(@JvmField val activity: MediaActivity, @JvmField var items: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Keys of the selected items. */
    @JvmField
    val selectedIds = HashSet<Int>()

    /**
     * The same set object as selectedIds, not a copy, so a change through either name shows in
     * both.
     */
    @JvmField
    val selectedKeys = selectedIds

    /** True while the selection's action mode is on. */
    @JvmField
    var active = false

    var isActionModeActive: Boolean
        get() = active
        set(value) {
            active = value
        }

    @JvmField
    var actionMode: ActionMode? = null

    /**
     * Built once with the adapter, so the action mode reports to this adapter for its whole life.
     */
    @JvmField
    val actionCallback = MediaActionModeCallback(this, activity)

    /** Shows "selected / selectable" in the action mode. */
    lateinit var countView: TextView

    /** Hash of the list shown, to tell a new list from the same one. */
    @JvmField
    var itemsHash = items.hashCode()

    /**
     * Two entries with the same path share one key, so selecting one selects both.
     */
    private fun keyOf(media: Media): Int = media.path.hashCode()

    /**
     * Null for a position out of range. Every entry, headers included, is cast to Media, so items
     * may hold Media only.
     */
    private fun mediaAt(position: Int): Media? =
        if (position in items.indices) items[position] as Media else null

    override fun getItemCount(): Int = items.size

    /**
     * Headers get type 1 and a text row; every other position, even one past the end, gets the
     * photo type.
     */
    override fun getItemViewType(position: Int): Int =
        if (mediaAt(position)?.isHeader == true) 1 else PhotoViewHolder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = activity.layoutInflater
        if (viewType == 1) {
            // The header layout's root must be a TextView; it fills both halves of the binding,
            // and onBindViewHolder reads the first.
            val view = inflater.inflate(R.layout.item_media_header, parent, false) as TextView
            return TextViewHolder(PairHolder(view, view, 0))
        }
        val view = inflater.inflate(R.layout.item_media, parent, false)
        val thumbnail = view.findViewById<MySquareImageView>(R.id.image_view)
        // The item layout's root must be a FrameLayout holding an image_view thumbnail.
        return PhotoViewHolder(this, MediaItemBinding(view as FrameLayout, thumbnail))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = mediaAt(position) ?: return
        if (holder is TextViewHolder) {
            (holder.binding.first as TextView).text = media.name
            return
        }
        // Selection is drawn as half opacity and looked up by key, so a rebind after the list
        // changes still dims the right items.
        holder.itemView.alpha = if (selectedIds.contains(keyOf(media))) 0.5f else 1f
        // Glide loads the file by path; bound to the application context, the request does not
        // follow this activity's lifecycle.
        Glide.with(activity.applicationContext).load(media.path)
            .into((holder as PhotoViewHolder).binding.thumbnail as MySquareImageView)
    }

    /** Number of selectable items (headers excluded). */
    fun itemCount(): Int = items.count { !(it as Media).isHeader }

    /** Same count as itemCount: all are selected when selectedKeys holds as many. */
    fun selectedCount(): Int = itemCount()

    /**
     * Headers and out-of-range positions are ignored. changed is false when the item already was
     * in the wanted state, so nothing repaints; with notify false, callers can change many items
     * and call notifyChanged once.
     */
    fun setSelected(position: Int, select: Boolean, notify: Boolean) {
        val media = mediaAt(position) ?: return
        if (media.isHeader) return
        val changed = if (select) selectedIds.add(keyOf(media)) else selectedIds.remove(keyOf(media))
        if (changed && notify) {
            notifyItemRangeChanged(position, 1)
            updateCount()
        }
    }

    fun notifyChanged() {
        notifyDataSetChanged()
        updateCount()
    }

    private fun updateCount() {
        if (::countView.isInitialized) {
            // An empty selection clears the text; otherwise 3 selected among 10 media, with
            // headers not counted, shows "3 / 10".
            countView.text = if (selectedIds.isEmpty()) "" else "${selectedIds.size} / ${itemCount()}"
        }
    }

    /**
     * Returns -1 when no media entry has this key, for instance after the item has left the list.
     */
    fun positionOf(id: Int): Int = items.indexOfFirst { !(it as Media).isHeader && keyOf(it) == id }

    /**
     * Expects the key to be present: a -1 position makes the list lookup throw.
     */
    fun getMedia(id: Int): Media = items[positionOf(id)] as Media

    /** The selected items in list order. */
    fun selectedMedia(): ArrayList<Media> = ArrayList(
        items.map { it as Media }.filter { !it.isHeader && selectedIds.contains(keyOf(it)) })

    fun getSelectedItems(): ArrayList<Media> = selectedMedia()

    /** Positions of the selected items, last first, so removing them one by one keeps the rest valid. */
    fun getSelectedPositions(): ArrayList<Int> =
        ArrayList(selectedIds.map { positionOf(it) }.filter { it != -1 }.sortedDescending())

    companion object {
        /**
         * A tap on an item: in selection mode it toggles the item (ending the mode when none is
         * left), otherwise it opens the preview at the item's file.
         */
        @JvmStatic
        fun openItem(adapter: SelectionTracker, position: Int) {
            val media = adapter.mediaAt(position) ?: return
            if (media.isHeader) return
            // In selection mode a tap toggles the item; when the set empties, actionMode may be
            // null, and then nothing is finished.
            if (adapter.active) {
                adapter.setSelected(position, !adapter.selectedIds.contains(adapter.keyOf(media)), true)
                if (adapter.selectedIds.isEmpty()) adapter.actionMode?.finish()
                return
            }
            // Outside selection mode the preview gets only the file path, under the "media" extra.
            adapter.activity.startActivity(
                Intent(adapter.activity, PreviewActivity::class.java).putExtra("media", media.path))
        }
    }
}
