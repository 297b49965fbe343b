/*
 * Screen that lists media albums as a grid or a single-column list and offers an exit dialog with
 * an ad slot. Albums are loaded off the UI thread through an AlbumRefresher kept in loader.
 * showAlbums takes a loaded list, drops albums that share a path, sorts or shuffles it by the
 * stored sort type, and hands it to the adapter on the UI thread. The loading flag and loader
 * together keep one load at a time: loadAlbums returns while loading is set, cancelLoading flags
 * the current loader and detaches its listener, and onPause clears the flag so onResume can start
 * a fresh load. Column counts are stored separately per orientation.
 */
package com.TalvaTro.Activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings

import com.TalvaTro.Views.MyRecyclerView
import com.google.android.gms.tasks.Tasks
import com.TalvaTro.R

import app.ads.InterstitialController
import app.ads2.AdHandler
import app.gallery.AlbumClickListener
import app.gallery.AlbumPermissionHandler
import app.gallery.BaseMediaActivity
import app.gallery.TaskRunnable as DelayedAlbumTask
import app.gallery.DialogClickListener
import app.gallery.DialogClickListener2
import app.gallery.StoragePermissionHandler
import app.gallery.DispatchHandler as FetchFailureListener
import app.gallery.ui.MediaComparator as AlbumComparator
import app.gallery.ui.AlbumRefresher
import app.gallery2.AlbumAdapter
import model.Album
import data.ExitDialogBinding
import ui.binding.RecyclerToolbarBinding
import listener.AlbumListener as MediaLoadListener
import ui.dialog.DialogBinding as AlbumDialogBinding
import registry.ComponentRegistry
import remoteconfig.FetchTask
import remoteconfig.FirebaseConfig
import remoteconfig.FirebaseFactory
import configsettings.ConfigSettingsBuilder

import java.io.File
import java.io.IOException
import java.util.Locale

import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils

open class AlbumActivity : BaseMediaActivity(), MediaLoadListener {

    /**
     * Null until showAlbums builds one; refreshMedia and initViews reset it so the next showAlbums
     * call builds a new adapter instead of replacing the items of the old one.
     */
    var adapter: AlbumAdapter? = null
    /**
     * Latest refresher started by loadAlbums; cancelLoading acts on it, and showAlbums reads its
     * context with !!, so it must be set before showAlbums runs.
     */
    var loader: AlbumRefresher? = null
    /**
     * Set by loadAlbums and cleared in this class only by onPause; while true, loadAlbums does
     * nothing.
     */
    var loading = false
    /**
     * refreshItems uses its size as the range to notify; showAlbums takes a parameter of the same
     * name and does not write this field.
     */
    var albums = ArrayList<Album>()

    /**
     * Built in onCreate and shown from onBackPressed.
     */
    @JvmField var exitDialog: Dialog? = null
    /**
     * onBackPressed reads this with !!, so onCreate must have finished the exit dialog setup
     * before a back press.
     */
    var exitDialogBinding: ExitDialogBinding? = null
    /**
     * Assigned in onCreate only once the banner, recycler view and toolbar are all found;
     * otherwise onCreate throws before assignment.
     */
    lateinit var binding: RecyclerToolbarBinding

    /**
     * Registered while the activity is constructed, since result launchers have to be registered
     * before the activity is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), StoragePermissionHandler(this, 0))
    /**
     * Callback handed to requestPermission by requestStoragePermission.
     */
    val permissionCallback = AlbumPermissionHandler(this, 0)

    /**
     * Drops the current loader's listener and the adapter, so the next showAlbums call creates a
     * new adapter.
     */
    override fun refreshMedia() {
        cancelLoading()
        adapter = null
        loadAlbums()
    }

    override fun initViews() {
        adapter = null
        // Tests the value bits 2 and 8 of the stored sort type, default 514: with neither bit set
        // the work goes to the background handler, otherwise albums load directly. With the
        // default, 514 and 10 gives 2, which is nonzero, so loadAlbums runs.
        if (AppUtils.getInt(this, 514, "album_sort_type") and (2 or 8) == 0) {
            MediaUtils.runInBackground(StoragePermissionHandler(this, 2))
        } else loadAlbums()
    }

    /**
     * Recomputes the span count, then rebinds every row in the range so the items are laid out for
     * the new spans.
     */
    fun refreshItems() {
        updateSpanCount()
        adapter?.notifyItemRangeChanged(0, albums.size)
    }

    /**
     * Uses permission code 4 on API 33 and later and 2 below it, the same choice onResume checks.
     */
    fun requestStoragePermission() =
            requestPermission(if (Build.VERSION.SDK_INT >= 33) 4 else 2, permissionCallback)

    fun loadAlbums() {
        // Guard that keeps a second load from starting while one is in progress.
        if (loading) return
        // Flags the previous loader and detaches its listener before the field is overwritten.
        cancelLoading()
        val refresher = AlbumRefresher(this, this)
        loader = refresher
        // The flag is set before the background step is queued, so a call arriving in the meantime
        // returns at the guard.
        loading = true
        MediaUtils.runInBackground(androidx.core.view.inputmethod.LoaderStep(refresher, 5))
    }

    /**
     * Reads the stored column count for the current orientation, falling back to the
     * album_column_count resource; portrait and landscape use separate keys, so changing one
     * leaves the other alone.
     */
    fun getColumnCount(): Int {
        val orientation = resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) AppUtils.getInt(applicationContext, resources.getInteger(R.integer.album_column_count),
                "album_colum_count_port") else AppUtils.getInt(applicationContext,
                resources
                        .getInteger(R.integer.album_column_count), "album_colum_count_land")
    }

    /**
     * Precondition: loader must be set, since the sort setting is read through its context with
     * !!.
     */
    fun showAlbums(albums: ArrayList<Album>) {
        // Keep only the first album for each canonical path
        val seenPaths = HashSet<String>()
        // Kept albums in input order, holding the first occurrence of each path.
        val removedLow = ArrayList<Album>()
        for (album in albums) {
            var path: String = album.path
            try {
                // Resolving ".", ".." and links maps two spellings of one folder, such as
                // /x/DCIM/../DCIM/Camera and /x/DCIM/Camera, to one key, so the later album is
                // dropped.
                path = File(path).canonicalPath
            } catch (e: IOException) {
                // Fallback key when canonicalization throws; lowercasing makes paths that differ
                // only in letter case count as one album.
                path = path.lowercase(Locale.getDefault())
            }
            if (!seenPaths.contains(path)) {
                removedLow.add(album)
                seenPaths.add(path)
            }
        }
        // Bit 0x100 selects shuffling, and any other value goes to the comparator. For example,
        // 0x104 has that bit set and is shuffled, while 0x004 is sorted by AlbumComparator with
        // mode 0x004.
        val sortMode = AppUtils.getInt(loader!!.context, 514, "album_sort_type")
        if (sortMode and 0x100 != 0) {
            removedLow.shuffle()
        } else removedLow.sortWith(AlbumComparator(sortMode, 2))
        // An existing adapter has its items replaced on the UI thread and is told to bind them.
        // Otherwise a new adapter is built here and the follow-up step is posted with runOnUiThread.
        if (adapter != null) {
            // Both steps run on the UI thread, where RecyclerView adapter changes have to be made.
            runOnUiThread { adapter!!.items = removedLow; adapter!!.notifyDataSetChanged() }
        } else {
            adapter = AlbumAdapter(this, removedLow)
            runOnUiThread(androidx.activity.UiStep(this, 3))
        }
        // Runs half a second later whichever branch was taken, posted to the recycler view's
        // message queue.
        binding.recyclerView.postDelayed(DelayedAlbumTask(this, 0), 500L)
    }

    /**Update the span count of the recycler view*/
    fun updateSpanCount() {
        binding.recyclerView?.let {
            val columnCount: Int = getColumnCount()
            // View type 0 uses the stored column count, and any other value forces one span. For
            // example, type 1 gives a single column even with 4 columns stored.
            val flag: Int = AppUtils.getInt(applicationContext, 0, "album_view_type")
            // The cast assumes a GridLayoutManager is set on the recycler view; any other manager
            // throws ClassCastException here.
            val manager: GridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            if (flag == 0) manager.spanCount = columnCount else manager.spanCount = 1
        }
    }

    /**
     * Leaves the loading flag unchanged; only onPause clears it.
     */
    fun cancelLoading() {
        loader?.let {
            // The loader stays in the field; only its cancelled flag and listener change.
            it.cancelled = true
            if (it.albumListener != null) it.albumListener = null
        }
    }

    /**
     * Shows the exit dialog, then either lets an already loaded native ad fill the dialog's ad
     * container or leaves the container, a callback and a request count of 2 in
     * InterstitialController.
     */
    override fun onBackPressed() {
        exitDialog?.show()
        val adContainer = exitDialogBinding!!.adContainer as LinearLayout
        val callback = StoragePermissionHandler(this, 3)
        // Cleared first so that, when inflateAds succeeds, no container or callback from an
        // earlier back press remains.
        InterstitialController.adContainer = null
        InterstitialController.adViewHolder = null
        InterstitialController.requestCount = 0
        val handler: AdHandler? = InterstitialController.nativeAd
        // A missing ad and an ad that fails to inflate both end in the same pending state.
        if (handler == null) {
            InterstitialController.adViewHolder = callback
            InterstitialController.adContainer = adContainer
            InterstitialController.requestCount = 2
        } else if (!handler.inflateAds(adContainer, 2)) {
            InterstitialController.adViewHolder = callback
            InterstitialController.adContainer = adContainer
            InterstitialController.requestCount = 2
        }
    }

    /**
     * Refreshes the spans for the new orientation; landscape hides the exit dialog's button bar
     * and the content layout, and portrait shows both again.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        refreshItems()
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            exitDialogBinding?.let { (it.buttonBar as LinearLayoutCompat).visibility = View.GONE }
            binding.contentLayout.visibility= View.GONE
        } else {
            exitDialogBinding?.let { (it.buttonBar as LinearLayoutCompat).visibility = View.VISIBLE }
            binding.contentLayout.visibility= View.VISIBLE
        }
    }

    /**
     * Binding follows a found-or-throw chain: missingId always holds the ID of the view being
     * looked up, so when a lookup returns null the thrown message names that view. The method
     * returns normally only from the innermost branch; falling out of any check reaches a throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_album, null, false)
        var missingId = R.id.banner_container
        val bannerLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner_container)
        if (bannerLayout != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<MyRecyclerView>(view, R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    val root = view as LinearLayoutCompat
                    binding = RecyclerToolbarBinding(root, bannerLayout, recyclerView, toolbar, 0)
                    setContentView(root)
                    val adsInitialized = InterstitialController.enabled
                    // Counts creations: each onCreate adds one to app_visit, so the fifth creation
                    // stores 5.
                    val preferences = applicationContext.getSharedPreferences("dorvoto", Context.MODE_PRIVATE)
                    val appVisit = preferences.getInt("app_visit", 0)
                    val editor = preferences.edit()
                    editor.putInt("app_visit", appVisit + 1)
                    // commit writes synchronously, so the new count is stored before the rest of
                    // the setup runs.
                    editor.commit()
                    setSupportActionBar(binding.toolbar)
                    binding.toolbar.elevation = 0.0f
                    exitDialog = Dialog(this, R.style.Theme_AppCompat_Dialog_Alert)
                    val dialogView = layoutInflater.inflate(R.layout.dialog_exit, null, false)
                    // The exit dialog's views are checked the same way, and a missing one throws
                    // with a name from the dialog layout.
                    var missingDialogId = R.id.exit_dialog_cancel
                    val confirmLayout = ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.exit_dialog_cancel)
                    if (confirmLayout != null) {
                        missingDialogId = R.id.exit_dialog_exit
                        val cancelLayout = ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.exit_dialog_exit)
                        if (cancelLayout != null) {
                            missingDialogId = R.id.exit_dialog_buttons
                            val buttonBar = ViewBindings.findChildViewById<LinearLayoutCompat>(dialogView,
                                    R.id.exit_dialog_buttons)
                            if (buttonBar != null) {
                                missingDialogId = R.id.native_container
                                val adContainer = ViewBindings.findChildViewById<LinearLayout>(dialogView,
                                        R.id.native_container)
                                if (adContainer != null) {
                                    exitDialogBinding = ExitDialogBinding(dialogView as RelativeLayout,
                                            confirmLayout, cancelLayout, buttonBar, adContainer, 1)
                                    exitDialog!!.setContentView(exitDialogBinding!!.root())
                                    (exitDialog!!.window)!!.setBackgroundDrawable(ColorDrawable(0))
                                    exitDialog!!.setCanceledOnTouchOutside(true)
                                    (exitDialogBinding!!.confirmButton as LinearLayout).setOnClickListener(
                                            AlbumClickListener(this, 0))
                                    (exitDialogBinding!!.cancelButton as LinearLayout).setOnClickListener(
                                            AlbumClickListener(this, 1))
                                    // Requested on every creation, after the views are bound.
                                    requestStoragePermission()
                                    // Skipped when the companion flag is already set or no active
                                    // network is reported.
                                    if (!firebaseFetched && (getSystemService("connectivity") as ConnectivityManager)
                                                    .activeNetworkInfo != null) {
                                        val config: FirebaseConfig = (ComponentRegistry.getInstance()
                                                .get(FirebaseFactory::class.java) as FirebaseFactory).getConfig("firebase")
                                        val settingsBuilder = ConfigSettingsBuilder()
                                        settingsBuilder.setFetchInterval(3600L)
                                        val settings = ConfigSettingsBuilder(settingsBuilder)
                                        Tasks.call(config.executor, FetchTask(0, config, settings))
                                        // The success callback gets this activity and the config;
                                        // failures go to FetchFailureListener.
                                        config.fetchAndActivate().addOnSuccessListener(
                                                androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback(1, this, config))
                                                .addOnFailureListener(FetchFailureListener(0))
                                    }
                                    // The only exit from onCreate without an exception.
                                    return
                                }
                            }
                        }
                    }
                    // Reached when the activity views were found but an exit dialog view is
                    // missing; missingDialogId names that view.
                    throw NullPointerException("Missing required view with ID: "
                            + dialogView.resources.getResourceName(missingDialogId))
                }
            }
        }
        // Reached when a view of the activity layout is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_album, menu)
        // View type 1 hides both column buttons, since any nonzero type gives a single span in
        // updateSpanCount.
        val mode = AppUtils.getInt(this, 0, "album_view_type")
        if (mode == 1) {
            menu.findItem(R.id.action_column_plus).isVisible = false
            menu.findItem(R.id.action_column_minus).isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        cancelLoading()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Counts every menu selection, including items passed on to super.
        InterstitialController.showCount++
        val id = item.itemId
        when (id) {
            R.id.action_view_type -> {
                val view = layoutInflater.inflate(R.layout.dialog_view_type, null, false)
                // Same found-or-throw chain as onCreate, for the view type dialog.
                var missingId = R.id.view_type_group
                val group = ViewBindings.findChildViewById<RadioGroup>(view, R.id.view_type_group)
                if (group != null) {
                    missingId = R.id.dialog_content
                    val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dialog_content)
                    if (layout != null) {
                        val scrollView = view as ScrollView
                        missingId = R.id.view_type_grid
                        val gridOption = ViewBindings.findChildViewById<RadioButton>(view, R.id.view_type_grid)
                        if (gridOption != null) {
                            missingId = R.id.view_type_list
                            val listOption = ViewBindings.findChildViewById<RadioButton>(view, R.id.view_type_list)
                            if (listOption != null) {
                                val dialog = AlbumDialogBinding(scrollView, group, layout, scrollView, gridOption,
                                        listOption, 2)
                                // Preselects grid when the stored view type is 0 and list for any
                                // other value.
                                val itemPath = AppUtils.getInt(applicationContext, 0, "album_view_type")
                                if (itemPath == 0) (dialog.gridOption as RadioButton).isChecked = true
                                else (dialog.listOption as RadioButton).isChecked = true

                                // The OK listener receives the dialog binding; the Cancel listener
                                // receives only the activity.
                                AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                                        .setPositiveButton(R.string.ok, DialogClickListener2(this, dialog, 0))
                                        .setNegativeButton(R.string.cancel, DialogClickListener(this, 0))
                                        .setTitle(R.string.title_view_type).setView(dialog.root()).create()
                                        .show()
                                return true
                            }
                        }
                    }
                }
                // Thrown when the view type layout lacks one of its views; missingId names it.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            R.id.action_column_minus -> {
                // Decreases only while above the min_album_columns resource. For example, with 3
                // columns and a minimum of 2, the key for the current orientation gets 2 and
                // refreshItems reapplies the spans. At the minimum nothing is stored, but the item
                // still counts as handled.
                val currentColumn = getColumnCount()
                if (currentColumn > resources.getInteger(R.integer.min_album_columns)) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) AppUtils.putInt(applicationContext,
                            currentColumn - 1, "album_colum_count_port")
                    else AppUtils.putInt(applicationContext, currentColumn - 1,
                            "album_colum_count_land")
                    refreshItems()
                }
                return true
            }
            R.id.action_filter -> {
                showFilterDialog()
                return true
            }
            R.id.action_night_on -> {
                MediaUtils.applyNightMode(this, 32)
                return true
            }
            R.id.action_night_off -> {
                MediaUtils.applyNightMode(this, 16)
                return true
            }
            R.id.action_column_plus -> {
                // Mirror of the minus case, bounded by max_album_columns; at the maximum the
                // stored count stays the same.
                val currentColumn = getColumnCount()
                if (currentColumn < resources.getInteger(R.integer.max_album_columns)) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) AppUtils.putInt(applicationContext,
                            currentColumn + 1, "album_colum_count_port")
                    else AppUtils.putInt(applicationContext, currentColumn + 1,
                            "album_colum_count_land")
                    refreshItems()
                }
                return true
            }
            R.id.action_privacy_policy -> {
                // Opens the privacy policy URL from the string resources with a plain VIEW intent,
                // and the system chooses the app that handles it.
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(this.resources
                        .getString(R.string.privacy_policy_url))))
                return true
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingActivity::class.java))
                return true
            }
            R.id.action_sort -> {
                // Opens the sort dialog with the album scope.
                showSortDialog("album")
                return true
            }
            R.id.action_night_system -> {
                MediaUtils.applyNightMode(this, -100)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    /**
     * Clearing the flag and cancelling the loader lets onResume start a new load when the screen
     * returns.
     */
    override fun onPause() {
        super.onPause()
        loading = false
        cancelLoading()
    }

    override fun onResume() {
        super.onResume()
        // Loading and the span update run only when the permission for this API level is held,
        // using the same codes as requestStoragePermission.
        if (AppUtils.hasPermission(this,
                        if (Build.VERSION.SDK_INT >= 33) 4 else 2)
        ) {
            loadAlbums()
            updateSpanCount()
        }
        // The banner is loaded on every resume, whether or not the permission is held.
        InterstitialController.loadBanner(binding.contentLayout, StoragePermissionHandler(this, 1))
    }

    /**
     * The flag lives in the companion, so one value is shared by all instances in the process and
     * decides whether onCreate fetches remote config.
     */
    companion object {
        @JvmField
        var firebaseFetched = false
    }
}
