/*
 * Handles the contextual action bar shown while media items are selected. onCreateActionMode wires
 * the selection tracker to the mode and to a count view. onActionItemClicked runs delete, set-as,
 * info, share or select-all on the current selection. onDestroyActionMode undoes the selection.
 * The SelectionTracker is the shared state, and this callback writes its isActionModeActive,
 * actionMode and countView fields.
 */
package app.gallery2

import android.text.Html
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.InterstitialController
import model.Media
import app.gallery.ui.MediaInfoDialog
import app.gallery.ui.MediaShareAction
import com.TalvaTro.Activity.MediaActivity
import com.google.android.gms.internal.measurement.PairHolder
import com.TalvaTro.R
import java.util.stream.Collectors
import kotlin.jvm.internal.MediaUtils

class MediaActionModeCallback(val selector: SelectionTracker, val activity: MediaActivity) :
    ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val id = item.itemId
        val selectedIds = selector.selectedIds
        // With nothing selected, every action is a no-op. The click is still consumed and does not
        // count toward showCount.
        if (selectedIds.size == 0) {
            return true
        }
        // This counter goes up once per click with a non-empty selection, before dispatch, so it
        // includes ids that reach the else branch.
        InterstitialController.showCount++
        val mediaActivity = selector.activity
        return when (id) {
            R.id.action_delete -> {
                // The plural string is chosen by selection size; for example, 3 selected ids pick
                // the "other" form in English.
                val message = mediaActivity.resources.getQuantityString(R.plurals.delete_confirm,
                    selectedIds.size)
                // The deletion itself happens only through the dialog's positive-button listener.
                AlertDialog.Builder(mediaActivity, R.style.AppCompatAlertDialogStyle)
                    .setPositiveButton(R.string.ok, DialogClickListener(selector, 1))
                    .setNegativeButton(R.string.cancel, DialogClickListener(selector, 0))
                    .setTitle(R.string.title_delete)
                    .setMessage(Html.fromHtml("<font color='" + mediaActivity.resources.getColor(R.color.delete_message_text) + "'>" + message + "</font>"))
                    .create().show()
                true
            }

            R.id.action_set_as -> {
                // Only one item is used. With several selected, it is whichever id the set's
                // iterator yields first.
                val media = selector.getMedia(selectedIds.iterator().next())
                MediaUtils.runInBackground(MediaShareAction(media, mediaActivity, 0))
                true
            }

            R.id.action_info -> {
                if (selectedIds.size == 1) {
                    val media = selector.selectedMedia()[0]
                    // An item with no path gets no info dialog.
                    if (media.path == null) return true
                    MediaInfoDialog(mediaActivity, media)

                } else {
                    // With several items selected, the dialog receives their paths rather than the
                    // media objects.
                    MediaInfoDialog(mediaActivity, selector.selectedMedia().stream().map(MediaPathMapper())
                        .collect(Collectors.toList()) as ArrayList<String>)
                }
                true
            }

            R.id.action_share -> {
                val src = selector.selectedMedia()
                MediaUtils.runInBackground(PairHolder(src, mediaActivity, 3))
                true
            }

            R.id.action_select_all -> {
                // Select-all acts as a toggle. When every item is already selected, finishing the
                // mode triggers onDestroyActionMode, which deselects everything.
                if (selector.itemCount() == selectedIds.size) {
                    selector.actionMode?.finish()
                } else {
                    for (i in selector.items.indices) {
                        // notify = false plus one notifyChanged afterwards gives a single refresh
                        // instead of one per item.
                        selector.setSelected(i, true, notify = false)
                    }
                    selector.notifyChanged()
                }
                true
            }

            else -> {
                true
            }
        }
    }

    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        selector.isActionModeActive = true
        // actionMode is assigned before the non-null assertion below dereferences it.
        selector.actionMode = actionMode
        selector.countView = activity.layoutInflater.inflate(R.layout.selection_count, null) as TextView
        selector.actionMode!!.customView = selector.countView
        selector.countView.setOnClickListener(ClickDispatcher(this, 2))
        actionMode.menuInflater.inflate(R.menu.menu_selection, menu)
        // Returning true lets the action mode start.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        selector.isActionModeActive = false
        // The loop walks a copy, so it stays valid even if setSelected changes selectedIds. Ids
        // whose positionOf is -1 are skipped, and clear() below removes them too.
        for (id in selector.selectedIds.clone() as HashSet<Int>) {
            val index = selector.positionOf(id)
            if (index != -1) selector.setSelected(index, false, notify = false)
        }
        selector.notifyChanged()
        selector.selectedIds.clear()
        selector.countView.text = ""
        // Resetting to null lets other code see that no mode is active.
        selector.actionMode = null
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return true
    }


}
