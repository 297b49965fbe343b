/*
 * Fragment that shows one Media item from its arguments in a zoomable view, with left and right
 * tap zones over it. loadMedia picks the loader by media type. Type 4 goes to a GIF source decoded
 * in the background, type 8 to an SVG load through Glide, and everything else to loadImage, which
 * tries a WebP decoder for .webp paths and otherwise uses Glide. The tap zones are sized from the
 * real display size and shown only when the stored allow_taptochange value is 1. Configuration
 * changes remeasure the screen, reload the media and resize the zones.
 */
package app.gallery

import android.content.res.Configuration
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import androidx.viewbinding.ViewBindings

import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

import diskcache.CacheStrategy
import frame.FrameAnimationDrawable
import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils
import loader.FileLoader
import app.logging.EventLogger
import model.Media
import requestoptions.BaseImageOptions
import requestoptions.ImageOptions
import svg.SvgDrawableListener
import transform.RadiusTransformation
import ui.dialog.DialogBinding as ViewsBinding
import webp.WebpDrawable

import pl.droidsonroids.gif.GifInfoHandleLoader
import pl.droidsonroids.gif.GifTextureView
import pl.droidsonroids.gif.InputSource
import com.TalvaTro.R

open class MediaPageFragment : VisibilityFragment() {
    /**
     * Real display size in pixels, including system bars. Both stay 0 until updateScreenSize runs.
     */
    @JvmField
    var screenWidth = 0
    @JvmField
    var screenHeight = 0
    @JvmField
    var media: Media? = null
    /**
     * Set in onCreateView. All loaders and onResume use it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: ViewsBinding
    /**
     * When non-zero, Glide loads are rounded with this radius and switch their disk cache
     * strategy.
     */
    @JvmField
    var roundRadius = 0

    /**
     * getRealMetrics gives the full display size. Requires an attached activity.
     */
    fun updateScreenSize() {
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
    }

    fun loadGif() {
        try {
            val s = media!!.path
            val gifDrawable: InputSource = if (s.startsWith("content://") || s.startsWith("file://")) {
                GifInfoHandleLoader(
                    context!!.contentResolver, Uri.parse(s), 1
                )
            } else {
                InputSource.FileSource(s)
            }
            (binding.imageView as GestureImageView).visibility = View.GONE
            (binding.gestureFrame as GestureFrameLayout).visibility = View.VISIBLE
            // The image view is hidden and the gesture frame shown before the source goes to the
            // background task. Only failures while building the source here, including running out
            // of memory, fall back to loadImage.
            MediaUtils.runInBackground(DispatchingCallback(3, this, gifDrawable))
        } catch (e: Exception) {
            loadImage()
        } catch (e: OutOfMemoryError) {
            loadImage()
        }
    }

    fun loadImage() {
        // Returns quietly when the fragment is detached, since the loaders below need a context.
        if (context == null) {
            return
        }
        val mediaPath = media!!.path
        // The path is lowercased first, so .WEBP also matches.
        if (mediaPath.lowercase().endsWith(".webp")) {
            val gifInfoHandle = FileLoader(mediaPath)
            val gifDrawable: FrameAnimationDrawable = WebpDrawable(gifInfoHandle)
            // An intrinsic width of 0 is treated as an undecodable WebP, and the file goes through
            // Glide instead.
            if (gifDrawable.intrinsicWidth == 0) {
                loadGlideImage(mediaPath)
            } else {
                gifDrawable.decoder.loopLimit = 0
                (binding.imageView as GestureImageView).setImageDrawable(gifDrawable)
            }
        } else {
            loadGlideImage(mediaPath)
        }
    }

    fun loadGlideImage(imagePath: String?) {
        // The media's signature is part of Glide's cache key, so an item whose signature changes
        // is not served from an older cache entry.
        val requestOptions: BaseImageOptions =
            ImageOptions().signature(media!!.signature()).applyScaleOption().priority(Priority.NORMAL)
                .diskCache(CacheStrategy.STANDARD).applyDisplayOption()
        // Rounded corners replace the disk cache strategy set above with FOR_TRANSFORMED.
        if (roundRadius != 0) {
            requestOptions.transform(RadiusTransformation(roundRadius))
            requestOptions.diskCache(CacheStrategy.FOR_TRANSFORMED)
        }
        Glide.with(context!!).load(imagePath)
            .apply(requestOptions)
            .listener(PreviewLoadListener(this))
            .into(binding.imageView as GestureImageView)
    }

    fun loadMedia() {
        val mediaType = media!!.type
        if (mediaType == 4) {
            loadGif()
        } else if (mediaType == 8) {
            // Glide refuses to start loads for a destroyed activity, so the SVG load is skipped
            // then and the view stays empty.
            if (!activity!!.isDestroyed) {
                val fragmentActivity = activity
                    ?: throw NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
                Glide.get(fragmentActivity).requestManagerRetriever.get(fragmentActivity)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgDrawableListener()).load(media!!.path)
                    .into(binding.imageView as GestureImageView)
            }
        } else {
            loadImage()
        }
    }

    /**
     * Visibility changes trigger no work; loading starts in onCreateView.
     */
    final override fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Both tap zones get a seventh of the width and a third of the height. On a 1080 x 2400
     * display that is 154 x 800 pixels, with integer division dropping the remainder.
     */
    fun resizeLayouts() {
        (binding.leftLayer as LinearLayout).layoutParams.width = screenWidth / 7
        (binding.leftLayer as LinearLayout).layoutParams.height = screenHeight / 3
        (binding.rightLayer as LinearLayout).layoutParams.width = screenWidth / 7
        (binding.rightLayer as LinearLayout).layoutParams.height = screenHeight / 3
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventLogger.getInstance().log("onConfigurationChanged")
        // Configuration changes can arrive while the fragment is detached or before media is read.
        // Both cases log and return.
        if (activity == null) {
            EventLogger.getInstance().log("null_getactivity")
            return
        }
        if (media == null) {
            EventLogger.getInstance().log("null_media")
            return
        }

        if (media!!.type == 4) {
            // For GIFs the follow-up work is deferred 50 ms through TaskRunnable, on a Handler
            // bound to the current looper. Other types are reloaded at once.
            updateScreenSize()
            Handler().postDelayed(TaskRunnable(this, 1), 50)
        } else loadMedia()

        // Runs after the reload is started, so the zones are sized for the new configuration.
        updateScreenSize()
        resizeLayouts()
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        // The root of fragment_media_page must be a RelativeLayout. Each required child lookup
        // throws a NullPointerException naming a missing ID.
        val rootView: View = layoutInflater.inflate(R.layout.fragment_media_page, viewGroup, false)
        val gestureFrame = ViewBindings.findChildViewById<GestureFrameLayout>(rootView, R.id.gesture_frame)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.gesture_frame))
        val gifView = ViewBindings.findChildViewById<GifTextureView>(rootView, R.id.gif_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.gif_view))

        // R.id.tap_next is bound as leftLayer and R.id.tap_previous as rightLayer, so go by the
        // IDs.
        val leftLayer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.tap_next)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tap_next))
        val rightLayer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.tap_previous)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tap_previous))
        val imageView = ViewBindings.findChildViewById<GestureImageView>(rootView, R.id.image_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.image_view))
        binding = ViewsBinding(
            rootView as RelativeLayout, gestureFrame, gifView, leftLayer, rightLayer, imageView, 3
        )
        // With initialize_fragment explicitly false, the view is returned bare: no media, no click
        // listeners and no load. A missing key counts as true.
        if (arguments != null && !arguments!!.getBoolean("initialize_fragment", true)) {
            return binding.root as RelativeLayout
        }
        // Arguments are required from here on; without them this line throws. PreviewClickListener
        // receives 0 to 3 for the left zone, the right zone, the GIF view and the image view.
        media = arguments!!.getSerializable("media") as Media?
        (binding.leftLayer as LinearLayout).setOnClickListener(PreviewClickListener(this, 0))
        (binding.rightLayer as LinearLayout).setOnClickListener(PreviewClickListener(this, 1))
        (binding.gifView as GifTextureView).setOnClickListener(PreviewClickListener(this, 2))
        (binding.imageView as GestureImageView).setOnClickListener(PreviewClickListener(this, 3))
        // The size is measured here only if it has not been set yet. Later changes come through
        // onConfigurationChanged.
        if (screenWidth == 0 || screenHeight == 0) updateScreenSize()
        resizeLayouts()
        loadMedia()
        return binding.root as RelativeLayout
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the Glide target cancels its load and releases its resources. It is skipped for
        // a destroyed activity, where Glide.with would throw, and any exception is ignored.
        if (!activity!!.isDestroyed) {
            try {
                if (context != null) {
                    Glide.with(context!!)
                        .clear(binding.imageView as GestureImageView)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Checked on every resume, so toggling allow_taptochange in settings takes effect when the
        // page comes back to the foreground.
        if (AppUtils.getInt(context, 1, "allow_taptochange") == 1) {
            (binding.rightLayer as LinearLayout).visibility = View.VISIBLE
            (binding.leftLayer as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding.rightLayer as LinearLayout).visibility = View.GONE
            (binding.leftLayer as LinearLayout).visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
