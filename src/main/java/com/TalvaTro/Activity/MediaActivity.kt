/*
 * Shows a grid of media items for one album, or for all media when the launching intent carries no
 * "album" extra. MediaLoader2 reports results back through onMediaLoaded, which stores them in the
 * shared companion list `items`. The grid's column count is stored separately for portrait and
 * landscape, and the column menu items change it within resource bounds. onCreate must bind the
 * views and read the album first. onResume then sets the title, loads media and sizes the grid,
 * and onPause cancels any running loader task and clears the loading flag.
 */
package com.TalvaTro.Activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings

import app.ads.InterstitialController
import app.gallery.BaseMediaActivity
import app.gallery.DialogClickListener
import app.gallery.DialogClickListener2
import app.gallery.MediaItemFilter
import app.gallery.MediaSpanSizeLookup
import app.gallery.ui.MediaLoader2
import app.gallery2.SelectionTracker
import app.open.ResultCallback

import com.TalvaTro.Views.MyRecyclerView
import com.TalvaTro.R

import listeners.MediaObserver

import ui.binding.MediaDialogBinding as MediaFilterBinding
import ui.binding.RecyclerToolbarBinding

import java.util.stream.Collectors

import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils

/**
 * Registers itself with MediaLoader2 as the MediaObserver, so every load ends in onMediaLoaded on
 * this instance.
 */
class MediaActivity : BaseMediaActivity(), MediaObserver {

    /**
     * Set from the "album" intent extra in onCreate. It stays null when the extra is absent, and
     * albumMissing then records that case.
     */
    @JvmField
    var album: String? = ""
    /**
     * When true, the toolbar title is the all-media string instead of the album's file name, and
     * loads cover all media.
     */
    @JvmField
    var albumMissing = false
    /**
     * Chooses the load path in loadMedia. False routes the next load through
     * MediaUtils.runInBackground, and true routes it straight to the loader.
     */
    @JvmField
    var loaded = false
    /**
     * Blocks overlapping calls to loadMedia. It is cleared when results arrive in onMediaLoaded
     * and when the activity pauses.
     */
    @JvmField
    var loading = false
    /**
     * Read by refreshItems and onActivityResult, and reset to null whenever the media is reloaded
     * from scratch.
     */
    @JvmField
    var adapter: SelectionTracker? = null
    /**
     * Its `task` is cancelled in onPause. onMediaLoaded also calls it directly to start a
     * follow-up load.
     */
    @JvmField
    val loader = MediaLoader2(this, this)
    lateinit var binding: RecyclerToolbarBinding

    /**
     * Clears `loaded` so the next load takes the background path again. Nothing is loaded if a
     * load is already marked in progress.
     */
    override fun refreshMedia() {
        loaded = false
        adapter = null
        loadMedia()
    }

    /**
     * Resets the same state as refreshMedia and starts a fresh load.
     */
    override fun initViews() {
        loaded = false
        adapter = null
        loadMedia()
    }

    /**
     * Reapplies the span settings first, then asks the adapter to rebind positions 0 through
     * items.size - 1, so every cell is redrawn at the new width.
     */
    fun refreshItems() {
        updateGridLayout()
        if (adapter != null) {
            adapter!!.notifyItemRangeChanged(0, items.size)
        }
    }

    /**
     * Reads the stored count for the current orientation and falls back to
     * R.integer.media_column_count. The key strings must match the ones written in
     * onOptionsItemSelected, or stored changes are never read back.
     */
    val columnCount: Int
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) AppUtils.getInt(
            applicationContext, resources.getInteger(R.integer.media_column_count),
            "media_colum_count_port"
        ) else AppUtils.getInt(
            applicationContext, resources.getInteger(R.integer.media_column_count),
            "media_colum_count_land"
        )

    /**
     * Example: the first call after initViews finds loaded=false and passes LoaderStep(this, 3) to
     * runInBackground. A later call without a reset finds loaded=true and gives the loader a copy
     * of `items`. `loaded` becomes true as soon as the load is started, not when it completes.
     */
    fun loadMedia() {
        if (loading) {
            return
        }
        loading = true
        if (loaded) {
            loader.load(album, albumMissing, ArrayList(items))
        } else MediaUtils.runInBackground(
            androidx.core.view.inputmethod.LoaderStep(this, 3)
        )
        loaded = true
    }

    /**
     * Requires the recycler view to already have a GridLayoutManager; the `!!` throws otherwise.
     * Example: a stored count of 3 sets spanCount to 3 and builds the span lookup with that same
     * 3, so both agree.
     */
    fun updateGridLayout() {
        val columnCount = columnCount
        val layoutManager: GridLayoutManager? =
            binding.recyclerView.layoutManager as GridLayoutManager?
        layoutManager!!.spanCount = columnCount
        layoutManager.spanSizeLookup = MediaSpanSizeLookup(this, columnCount)
    }

    /**
     * Runs only for request code 1001 with RESULT_OK. It drops the selected items from the
     * adapter's list, reports each removed position, and closes any open action mode. Then it
     * shows a plural count message and hands the same selection to a background step.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val adapter = adapter
            val selectedItems = adapter!!.getSelectedItems()
            val positions = adapter.getSelectedPositions()
            adapter.items.removeAll(selectedItems)
            for (position in positions) {
                adapter.notifyItemRemoved(position as Int)
            }
            if (adapter.actionMode != null) {
                adapter.actionMode!!.finish()
            }
            val activity = adapter.activity
            if (activity != null) {
                MediaUtils.showMessage(
                    activity, activity.resources.getQuantityString(
                        R.plurals.items_deleted,
                        selectedItems.size, selectedItems.size
                    )
                )
                MediaUtils.runInBackground(
                    androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback(
                        2, activity, selectedItems
                    )
                )
            }
            // Recomputed after the removal, so the stored hash describes the shortened list.
            adapter.itemsHash = adapter.items.hashCode()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The counter is bumped before the interstitial call, on every back press.
        InterstitialController.showCount++
        InterstitialController.showInterstitial(this, 2)
    }

    /**
     * The grid is re-spanned for the new orientation, which reads the other stored column count.
     * The banner container is hidden in landscape and shown otherwise.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshItems()

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Each required child view is looked up in turn. `missingId` always holds the id currently
     * being checked, so the exception at the end names the first view that was not found. Success
     * returns early.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up by id; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_media, null, false)
        var missingId = R.id.banner_container
        val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner_container)
        if (contentLayout != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<MyRecyclerView>(view, R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    val root = view as LinearLayoutCompat
                    binding = RecyclerToolbarBinding(root, contentLayout, recyclerView, toolbar, 1)
                    setContentView(root)
                    setSupportActionBar(binding.toolbar)
                    try {
                        // A missing extra leaves album null and sets albumMissing. If reading the
                        // intent throws, a message is shown and finish() is requested, but the
                        // rest of the method still runs.
                        album = getIntent().getStringExtra("album")
                        if (album == null) {
                            albumMissing = true
                        }
                    } catch (e: Exception) {
                        MediaUtils.showMessage(this, null)
                        finish()
                    }
                    // Runs only when an album was given. Any exception from the unregister call is
                    // swallowed.
                    if (!albumMissing) {
                        try {
                            contentResolver.unregisterContentObserver(mediaObserver)
                        } catch (ignored: Exception) {
                        }
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_media, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The interstitial counter is incremented for every menu selection, including items this
     * method does not handle.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        InterstitialController.showCount++
        when (id) {
            // Lowers the count by one only while it is above R.integer.min_media_columns. Example:
            // with 3 columns and a minimum of 2, it stores 2 under the current orientation's key
            // and re-spans the grid. At 2 nothing changes, but the click is still consumed.
            R.id.action_column_minus -> {
                var columnCount = columnCount
                if (columnCount > resources.getInteger(R.integer.min_media_columns)) {
                    columnCount = columnCount - 1
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        AppUtils.putInt(
                            applicationContext,
                            columnCount,
                            "media_colum_count_port"
                        )
                    } else {
                        AppUtils.putInt(
                            applicationContext,
                            columnCount,
                            "media_colum_count_land"
                        )
                    }
                    refreshItems()
                }
                return true
            }

            R.id.action_filter -> {
                showFilterDialog()
                return true
            }

            // Builds the group dialog from dialog_group, checking each radio button and container
            // the same way onCreate does. `missingId` tracks the view being looked up so a missing
            // one is named in the exception.
            R.id.action_group -> {
                val view = layoutInflater.inflate(R.layout.dialog_group, null, false)
                var missingId = R.id.group_taken_day
                val flag4Option = ViewBindings.findChildViewById<RadioButton>(view, R.id.group_taken_day)
                if (flag4Option != null) {
                    missingId = R.id.group_taken_month
                    val flag128Option = ViewBindings.findChildViewById<RadioButton>(view, R.id.group_taken_month)
                    if (flag128Option != null) {
                        missingId = R.id.group_none
                        val flag1Option = ViewBindings.findChildViewById<RadioButton>(view, R.id.group_none)
                        if (flag1Option != null) {
                            missingId = R.id.group_extension
                            val flag16Option = ViewBindings.findChildViewById<RadioButton>(view, R.id.group_extension)
                            if (flag16Option != null) {
                                missingId = R.id.group_type
                                val flag8Option = ViewBindings.findChildViewById<RadioButton>(view, R.id.group_type)
                                if (flag8Option != null) {
                                    missingId = R.id.group_modified_day
                                    val flag2Option =
                                        ViewBindings.findChildViewById<RadioButton>(view, R.id.group_modified_day)
                                    if (flag2Option != null) {
                                        missingId = R.id.group_modified_month
                                        val flag64Option =
                                            ViewBindings.findChildViewById<RadioButton>(view, R.id.group_modified_month)
                                        if (flag64Option != null) {
                                            missingId = R.id.order_ascending
                                            val orderDefaultOption =
                                                ViewBindings.findChildViewById<RadioButton>(view, R.id.order_ascending)
                                            if (orderDefaultOption != null) {
                                                missingId = R.id.order_descending
                                                val orderFlagOption =
                                                    ViewBindings.findChildViewById<RadioButton>(view, R.id.order_descending)
                                                if (orderFlagOption != null) {
                                                    missingId = R.id.options_group
                                                    if (ViewBindings.findChildViewById<RadioGroup>(
                                                            view,
                                                            R.id.options_group
                                                        ) != null
                                                    ) {
                                                        missingId = R.id.order_group
                                                        if (ViewBindings.findChildViewById<RadioGroup>(
                                                                view,
                                                                R.id.order_group
                                                            ) != null
                                                        ) {
                                                            missingId = R.id.dialog_content
                                                            if (ViewBindings.findChildViewById<LinearLayout>(
                                                                    view,
                                                                    R.id.dialog_content
                                                                ) != null
                                                            ) {
                                                                val root = view as ScrollView
                                                                val binding = MediaFilterBinding(
                                                                    root, flag4Option, flag128Option,
                                                                    flag1Option, flag16Option, flag8Option,
                                                                    flag2Option, flag64Option,
                                                                    orderDefaultOption, orderFlagOption
                                                                )
                                                                // 1026 is the fallback when no group value is
                                                                // stored.
                                                                val groupBy = AppUtils.getInt(
                                                                    applicationContext,
                                                                    1026,
                                                                    "media_group_type"
                                                                )
                                                                // The first set bit wins, tested in the order 1, 2,
                                                                // 0x40, 4, 0x80, 8, 0x10. Example: the fallback 1026
                                                                // has bit 2 set but not bit 1, so group_modified_day
                                                                // is checked. A value with none of these bits leaves
                                                                // every grouping option unchecked.
                                                                if (groupBy and 1 != 0) flag1Option.isChecked = true
                                                                else if (groupBy and 2 != 0) flag2Option.isChecked =
                                                                    true
                                                                else if (groupBy and 0x40 != 0) flag64Option.isChecked =
                                                                    true
                                                                else if (groupBy and 4 != 0) flag4Option.isChecked =
                                                                    true
                                                                else if (groupBy and 0x80 != 0) flag128Option.isChecked =
                                                                    true
                                                                else if (groupBy and 8 != 0) flag8Option.isChecked =
                                                                    true
                                                                else if (groupBy and 0x10 != 0) flag16Option.isChecked =
                                                                    true
                                                                Log.e("ghgh", "$groupBy-----gp------")
                                                                // Bit 0x400 selects descending; anything else
                                                                // selects ascending. The fallback 1026 includes
                                                                // 0x400, so descending is checked.
                                                                if (groupBy and 0x400 != 0) orderFlagOption.isChecked =
                                                                    true
                                                                else orderDefaultOption.isChecked = true
                                                                // The positive button's listener receives the dialog
                                                                // binding so it can read the chosen options. The
                                                                // negative button uses a separate listener.
                                                                AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                                                                    .setPositiveButton(
                                                                        R.string.ok,
                                                                        DialogClickListener2(this, binding, 2)
                                                                    )
                                                                    .setNegativeButton(
                                                                        R.string.cancel,
                                                                        DialogClickListener(
                                                                            this,
                                                                            1
                                                                        )
                                                                    ).setTitle(R.string.title_group).setView(root).create()
                                                                    .show()
                                                                return true
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Mirrors the minus action but is bounded by R.integer.max_media_columns. Example: at
            // 4 columns with a maximum of 5, it stores 5 and re-spans the grid.
            R.id.action_column_plus -> {
                val columnCount2 = columnCount
                if (columnCount2 < resources.getInteger(R.integer.max_media_columns)) {
                    val newCount = columnCount2 + 1
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        AppUtils.putInt(
                            applicationContext,
                            newCount,
                            "media_colum_count_port"
                        )
                    } else {
                        AppUtils.putInt(
                            applicationContext,
                            newCount,
                            "media_colum_count_land"
                        )
                    }
                    refreshItems()
                }
                return true
            }

            R.id.action_settings -> {
                startActivity(Intent(this, SettingActivity::class.java))
                return true
            }

            // Passes "media" as the key for the shared sort dialog.
            R.id.action_sort -> {
                showSortDialog("media")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears `loading` so loadMedia is not blocked after resuming. It also cancels the loader's
     * task, interrupting it if it is running.
     */
    override fun onPause() {
        super.onPause()
        loading = false
        if (loader != null && loader.task != null) {
            loader.task.cancel(true)
        }
    }

    /**
     * Reloads when the shared list is empty or when the stored sort value lacks bit 0x100.
     * Example: the fallback 514 is 0x202, and 0x202 and 0x100 is 0, so the title is set and a load
     * starts. The banner is requested on every resume regardless of this check.
     */
    public override fun onResume() {
        super.onResume()
        if (items.size == 0 || AppUtils.getInt(
                this,
                514,
                "media_sort_type"
            ) and 0x100 == 0
        ) {
            val title =
                if (albumMissing) resources.getString(R.string.all_media) else MediaUtils.getFileName(
                    album
                )
            supportActionBar!!.title = title
            loadMedia()
            updateGridLayout()
        }
        InterstitialController.loadBanner(
            binding.contentLayout, ResultCallback(this, 1)
        )
    }


    /**
     * Clears `loading`, replaces the shared list and posts a UI step. Non-initial results are
     * filtered with MediaItemFilter(0) and the filtered copy is handed to a new thread.
     */
    override fun onMediaLoaded(list: ArrayList<Any>, init: Boolean) {
        loading = false
        items = list
        runOnUiThread(androidx.activity.UiStep(this, 4))
        if (!init) {
            val updated = items.stream()
                .filter(MediaItemFilter(0)).collect(Collectors.toList()) as ArrayList<Any>
            Thread(androidx.browser.trusted.DeferredStep(4, this, updated)).start()
        }
        // A non-initial result with no items closes the activity.
        if (!init && items.size == 0) {
            finish()
        }
        // An initial result immediately triggers a second load through the loader, using a copy of
        // the list just received.
        if (init) {
            // This call goes directly to the loader rather than through loadMedia, so `loading`
            // stays false during the second load.
            loader.load(album, albumMissing, ArrayList(items))
        }
    }

    /**
     * `items` is static, so every instance shares it and it outlives the activity. onResume's
     * emptiness check and the adapter range in refreshItems both read this single list.
     */
    companion object {
        @JvmField
        var items = ArrayList<Any>()
    }
}
