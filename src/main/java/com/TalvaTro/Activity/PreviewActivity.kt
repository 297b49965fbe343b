/*
 * Shows a swipeable pager of media items, starting at the file path passed in the "media" intent
 * extra. onCreate copies the shared MediaActivity.items list, checks that the path exists, sizes
 * the toolbar backdrop and may start MediaLoader2 on the file's parent directory. The static
 * refreshMediaList takes a supplied list, filters it, picks the current position and installs a
 * new MediaPagerAdapter. Page changes update currentPosition, which currentMedia and the options
 * menu read, so the menu is invalidated after each change. The options menu drives image rotation,
 * orientation locks, deletion, sharing and info, mostly through helper objects that receive this
 * activity.
 */
package com.TalvaTro.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.ads.InterstitialController
import app.ads2.AdHandler
import app.gallery.BaseMediaActivity
import app.gallery.DeleteConfirmListener
import app.gallery.FileDeleteAction
import app.gallery.GestureHolder
import app.gallery.LayoutReadyListener
import app.gallery.MediaItemFilter
import app.gallery.MediaPageFragment
import app.gallery.PreviewListRunnable
import app.gallery.SystemUiVisibilityHandler
import app.gallery.TaskRunnable
import app.gallery.UnselectedItemFilter
import app.gallery.VisibilityFragment
import app.gallery2.MediaPagerAdapter
import app.gallery.ui.MediaInfoDialog
import app.gallery.ui.MediaLoader2
import app.gallery.ui.MediaShareAction
import app.logging.EventLogger
import model.Media
import app.open.ResultCallback
import com.TalvaTro.Views.MyViewPager
import com.applovin.adview.a_2
import com.TalvaTro.R
import java.io.File
import java.util.stream.Collectors
import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils
import kotlin.math.min

class PreviewActivity : BaseMediaActivity(), ViewPager.OnPageChangeListener {
    /**
     * Holds the root layout, toolbar background and pager; it is assigned in onCreate and must
     * exist before any pager or fragment helper below runs.
     */
    public lateinit var binding: AdHandler
    @JvmField
    var titleView: TextView? = null
    var mediaPath: String? = null

    public var mediaDir: String? = null

    @JvmField
    public var mediaList = ArrayList<Media>()
    /**
     * Gets the current item's path in onActivityResult just before that file's background deletion
     * starts; being a set, repeated paths collapse.
     */
    @JvmField val viewedPaths: HashSet<String?> = HashSet<String?>()

    /**
     * Read by applyFullscreenState and updateFragmentsFullscreen to choose between hidden and
     * shown bars and to set each fragment's state.
     */
    @JvmField var fullscreen: Boolean = false
    @JvmField
    var currentPosition: Int = -1

    /**
     * Hash of the last list that refreshMediaList installed, compared against each new list.
     */
    var mediaListHash = 0
    /**
     * Always true, so onCreate picks mode 1 and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on API 28
     * and up.
     */
    val useCutoutMode = true
    /**
     * Set when the user picks portrait or landscape; while true, onResume does not override the
     * orientation from the screen_rotation preference.
     */
    var landscapeLocked = false

    override fun initViews() {}
    /**
     * In fullscreen the action bar is hidden and decor flags are set; otherwise showBars restores
     * the bars and light or dark icons.
     */
    fun applyFullscreenState() {
        if (fullscreen) {
            supportActionBar!!.hide()
            window.decorView.setSystemUiVisibility(3847)
        } else {
            showBars()
        }
    }

    /**
     * Pushes the fullscreen flag to every fragment the adapter tracks in fragmentsByPosition, then
     * fades the toolbar backdrop to alpha 0 in fullscreen or 1 otherwise. Nothing happens until
     * refreshMediaList has set an adapter.
     */
    fun updateFragmentsFullscreen() {
        if ((binding.viewPager as MyViewPager).adapter != null) {
            val adapter = (binding.viewPager as MyViewPager).adapter as MediaPagerAdapter
            val isFullscreen = fullscreen
            for (entry in adapter.fragmentsByPosition.entries) {
                (entry.value as VisibilityFragment).onVisibilityChanged(isFullscreen)
            }
            val alpha = (if (fullscreen) 0 else 1).toFloat()
            (binding.toolbarBackground as ImageView).animate().alpha(alpha).start()
        }
    }

    public val currentFragment: VisibilityFragment?
        get() {
            if ((binding.viewPager as MyViewPager).adapter != null) {
                val adapter = (binding.viewPager as MyViewPager).adapter as MediaPagerAdapter
                val pos = (binding.viewPager as MyViewPager).currentItem
                return adapter.fragmentsByPosition.get(pos) as VisibilityFragment?
            }
            return null
        }

    override fun refreshMedia() {}

    val currentMedia: Media?
        get() {
            if (mediaList.size == 0) {
                return null
            }
            if (currentPosition == -1) {
                return null
            }
            return mediaList.get(min(currentPosition, mediaList.size - 1))
        }

    /**
     * Moves one page without animation; the null check only logs before the pager is used.
     */
    fun showNextPage() {
        if (binding.viewPager == null) {
            EventLogger.getInstance().log("null_viewpager")
        }
        (binding.viewPager as MyViewPager).setCurrentItem((binding.viewPager as MyViewPager).currentItem + 1, false)
    }

    fun showPreviousPage() {
        if (binding.viewPager == null) {
            EventLogger.getInstance().log("null_viewpager")
        }
        (binding.viewPager as MyViewPager).setCurrentItem((binding.viewPager as MyViewPager).currentItem - 1, false)
    }

    /**
     * Adds the angle to the visible image's rotation modulo 360, e.g. 270 + 180 = 450 gives 90;
     * Kotlin's % keeps the sign, so 0 - 90 gives -90. The menu is then rebuilt so the
     * save-rotation and orientation items match.
     */
    fun rotateImage(rotateRange: Int) {
        val fragment = this.currentFragment
        var view: MediaPageFragment? = null

        if (fragment != null && fragment is MediaPageFragment) {
            view = fragment
        } else {
            view = null
        }
        (view!!.binding.imageView as View).rotation = ((view.binding.imageView as View).rotation + rotateRange) % 360

        invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The path is read before the list is replaced, so it still names the item whose file
        // FileDeleteAction removes in the background; PreviewListRunnable gets the filtered list
        // on the UI thread.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val path = currentMedia!!.path
            viewedPaths.add(path)
            val stream = mediaList.stream().filter(UnselectedItemFilter(this, 1))
            val newMedia = stream.collect(Collectors.toList()) as ArrayList<Media>
            runOnUiThread(PreviewListRunnable(this, newMedia, 1))
            MediaUtils.runInBackground(FileDeleteAction(this, path, 1))
        }
    }

    /**
     * The interstitial counter is incremented before showInterstitial is called with this
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        InterstitialController.showCount++
        InterstitialController.showInterstitial(this, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assembled by hand: each required child is looked up and a missing one
        // throws with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_preview, null, false)
        val toolbarBackground = ViewBindings.findChildViewById<ImageView>(view, R.id.toolbar_background)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_background))
        val pager = ViewBindings.findChildViewById<MyViewPager>(view, R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager))
        binding = AdHandler(view as RelativeLayout, toolbarBackground, pager, 2)
        setContentView(binding.root as RelativeLayout)
        // Cutout attributes are set only on API 28 and up, using the mode chosen by useCutoutMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mode = if (this.useCutoutMode) 1 else 2
            val params: WindowManager.LayoutParams = getWindow().getAttributes()
            a_2.u(params, mode)
            if (this.useCutoutMode) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        // The top bar background spans the status bar and the action bar.
        val covarnLayoutParams: ViewGroup.LayoutParams = (binding.toolbarBackground as ImageView).layoutParams
        // The backdrop's height is the status bar height plus the action bar size, e.g. 72 px +
        // 168 px = 240 px; a resource that cannot be resolved adds 0.
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        val value = TypedValue()
        if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
            statusBarHeight += TypedValue.complexToDimensionPixelSize(value.data, resources.getDisplayMetrics())
        }
        covarnLayoutParams.height = statusBarHeight

        EventLogger.getInstance().log("preview_oncreate")
        // Only logs whether the shared list is null; the copy below reads it either way.
        if (MediaActivity.items == null) {
            EventLogger.getInstance().log("null_mediaArrayList")
        } else {
            EventLogger.getInstance().log("getmedia_size_" + MediaActivity.items!!.size)
        }

        // ArrayList.clone gives this screen its own list object, so later reassignment of
        // mediaList does not touch MediaActivity.items.
        mediaList = MediaActivity.items!!.clone() as ArrayList<Media>
        mediaList.stream().filter(MediaItemFilter(4)).collect(Collectors.toList())
        EventLogger.getInstance().log("init_ViewPager")

        try {
            // If reading the extra throws, finish is requested and the null check below stops the
            // rest of setup.
            mediaPath = getIntent().getStringExtra("media")
        } catch (ignored: Exception) {
            finish()
        }

        // A missing path finishes quietly; an empty or nonexistent path shows a message first. The
        // returns keep setup from running on a finishing activity.
        if (mediaPath == null) {
            finish()
            return
        }

        if (mediaPath!!.isEmpty() || !File(mediaPath).exists()) {
            MediaUtils.showMessage(applicationContext, null)
            finish()
            return
        }

        this.showBars()

        // The parent directory is what MediaLoader2 loads below.
        mediaDir = File(mediaPath).parent

        supportActionBar!!.setTitle(MediaUtils.getFileName(mediaPath!!))

        (binding.viewPager as MyViewPager).viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 0))
        EventLogger.getInstance().log("refresh_pager_start")
        // The loader runs only when bit 256 of the stored value is clear; the default 514 (512 +
        // 2) has it clear, so a fresh install loads the directory here.
        if ((AppUtils.getInt(applicationContext, 514, "media_sort_type") and 256) == 0) {
            MediaLoader2(this.applicationContext, ResultCallback(this, 2)).load(
                mediaDir,
                false as Boolean,
                null as ArrayList<String?>?
            )
        }

        (this.binding.viewPager as MyViewPager).offscreenPageLimit = 2
        // SystemUiVisibilityHandler receives this activity and is notified when the decor's system
        // UI visibility changes.
        getWindow().getDecorView()
            .setOnSystemUiVisibilityChangeListener(SystemUiVisibilityHandler(this))
    }

    /**
     * With no current media the full inflated menu is kept. Otherwise rotate shows only for type
     * 1, and a rotated image (e.g. 90) shows save-rotation while hiding orientation; at 0 it is
     * the reverse.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_preview, menu)
        if (this.currentMedia == null) {
            return true
        }
        val rotate =
            (if (this.currentFragment is MediaPageFragment) ((this.currentFragment as MediaPageFragment).binding.imageView as View).rotation.toInt() else 0)
        menu.findItem(R.id.action_rotate).setVisible(this.currentMedia!!.type == 1)
        menu.findItem(R.id.action_save_rotation).setVisible(rotate != 0)
        menu.findItem(R.id.action_orientation).setVisible(rotate == 0)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is ignored while there is no current media.
        if (this.currentMedia == null) {
            return true
        }
        InterstitialController.showCount++
        val itemId = item.itemId
        // Home takes back the increment made above, because onBackPressed increments the counter
        // itself, so the net change is one.
        if (itemId == android.R.id.home) {
            InterstitialController.showCount--
            this.onBackPressed()
            return true
        } else if (itemId == R.id.action_settings) {
            startActivity(Intent(this, SettingActivity::class.java))
            return true
        } else if (itemId == R.id.action_info) {
            val media = this.currentMedia
            if (media != null) {
                MediaInfoDialog(this, media)
            }
        } else if (itemId == R.id.action_save_rotation) {
            this.currentMedia
        } else if (itemId == R.id.action_set_as) {
            MediaUtils.runInBackground(MediaShareAction(currentMedia!!, this, 0))
        } else if (itemId == R.id.action_share) {
            MediaUtils.runInBackground(MediaShareAction(currentMedia!!, this, 1))
        } else if (itemId == R.id.action_delete) {
            // The confirmation dialog hands DeleteConfirmListener this activity, with 0 for OK and
            // 1 for cancel.
            val message = "<font color='" + resources.getColor(R.color.delete_message_text) + "'>" + resources.getQuantityString(
                R.plurals.delete_confirm, 1
            ) + "</font>"
            AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setPositiveButton(
                R.string.ok,
                DeleteConfirmListener(this, 0)
            )
                .setNegativeButton(
                    R.string.cancel,
                    DeleteConfirmListener(this, 1)
                )
                .setTitle(R.string.title_delete).setMessage(Html.fromHtml(message)).create()
                .show()
        } else if (itemId == R.id.action_rotate_left) {
            this.rotateImage(-90)
        } else if (itemId == R.id.action_rotate_right) {
            this.rotateImage(90)
        } else if (itemId == R.id.action_rotate_180) {
            this.rotateImage(180)
        } else if (itemId == R.id.action_orientation_auto) {
            // Auto releases the lock so onResume may apply the rotation preference again; portrait
            // and landscape below set the lock.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            this.landscapeLocked = false
            invalidateOptionsMenu()
        } else if (itemId == R.id.action_orientation_portrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            this.landscapeLocked = true
            invalidateOptionsMenu()
        } else if (itemId == R.id.action_orientation_landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            this.landscapeLocked = true
            invalidateOptionsMenu()
        }
        // Handled items other than home and settings also fall through to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Repeated selection of the same page does nothing. The title is refreshed only once
        // onResume has found titleView.
        if (this.currentPosition != position) {
            this.currentPosition = position
            if (titleView != null) {
                runOnUiThread(TaskRunnable(this, 2))
            }
            invalidateOptionsMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // screen_rotation defaults to 1: 1 gives sensor rotation, 0 leaves it unspecified, and any
        // other value keeps the current orientation.
        if (!this.landscapeLocked) {
            val orientation =
                AppUtils.getInt(this, 1, "screen_rotation")
            if (orientation == 1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else if (orientation == 0) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        invalidateOptionsMenu()

        // The action bar's custom view is inflated again on each resume, so titleView is looked up
        // again and filled from the current item's name, or from mediaPath's file name before any
        // page is chosen.
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.navigationBarColor = getColor(R.color.preview_navigation_bar)
        supportActionBar!!.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_preview_back)
        supportActionBar!!.setCustomView(R.layout.preview_action_bar)
        this.titleView = findViewById<TextView?>(R.id.preview_title)
        titleView!!.setText(R.string.app_name)
        if (currentMedia == null) {
            this.titleView!!.setText(MediaUtils.getFileName(mediaPath!!))
        } else {
            this.titleView!!.setText(currentMedia!!.name)
        }
        invalidateOptionsMenu()
    }


    fun showBars() {
        supportActionBar!!.show()
        // Outside night mode, the light flags draw dark status and navigation icons; both branches
        // keep a stable fullscreen layout so content extends under the bars.
        if ((getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0

        @JvmStatic
        fun refreshMediaList(activity: PreviewActivity, mediaList: ArrayList<Media>?, force: Boolean) {
            val stream = mediaList!!.stream().filter(
                UnselectedItemFilter(
                    activity,
                    2
                )
            )
            val newMedia =
                (stream.collect(Collectors.toList()) as ArrayList<Media>?)
            EventLogger.getInstance().log("getmedia_size_" + newMedia!!.size)
            if (newMedia.isEmpty() || newMedia.hashCode() == activity.mediaListHash) {
                activity.finish()
                return
            }
            val currentFragment = activity.currentFragment
            if (!force && currentFragment is GestureHolder && currentFragment.isBusy) {
                return
            }
            activity.mediaListHash = newMedia.hashCode()
            activity.mediaList = newMedia
            // On first install the index of mediaPath is used, or 0 if it is absent; later calls
            // clamp, e.g. position 6 with 4 new items becomes 3.
            if (activity.currentPosition == -1) {
                activity.currentPosition = 0
                for (i in activity.mediaList.indices) {
                    if (activity.mediaList.get(i).path == activity.mediaPath) {
                        activity.currentPosition = i
                        break
                    }
                }
            } else {
                activity.currentPosition = min(
                    activity.currentPosition,
                    activity.mediaList.size - 1
                )
            }
            if (activity.titleView != null) {
                activity.runOnUiThread(TaskRunnable(activity, 2))
            }
            val adapter =
                MediaPagerAdapter(activity.getSupportFragmentManager(), activity.mediaList)
            // initializeFragments is false during setAdapter only when the position is 5 or more,
            // e.g. 12, and then is set back to true.
            if (!activity.isDestroyed()) {
                adapter.initializeFragments = activity.currentPosition < 5
                (activity.binding.viewPager as MyViewPager).setAdapter(adapter)
                adapter.initializeFragments = true

                (activity.binding.viewPager as MyViewPager).setCurrentItem(activity.currentPosition)
                (activity.binding.viewPager as MyViewPager).removeOnPageChangeListener(activity)
                (activity.binding.viewPager as MyViewPager).addOnPageChangeListener(activity)
            }
            activity.invalidateOptionsMenu()
        }
    }
}
