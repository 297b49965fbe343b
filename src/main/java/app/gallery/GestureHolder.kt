/*
 * Plays one video file inside a pager page and turns touches into playback actions. onCreateView
 * binds the views, reads the saved position and four settings, attaches the gesture listeners and
 * prepares a PlayerCore. The public fields and methods are left for the player's event listener
 * and the gesture listeners, which get this page. Positions are kept in whole seconds and turned
 * into milliseconds only when the player seeks. One main-thread handler carries both the progress
 * tick and the delayed level step.
 */
package app.gallery

import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.gallery.ui.ActionRunnable
import com.TalvaTro.R
import com.alexvasilkov.gestures.views.GestureFrameLayout
import kotlin.jvm.internal.AppUtils
import kotlin.jvm.internal.MediaUtils
import model.Media
import player.PlaybackError
import player.PlayerCore
import player.PlayerListener
import ui.binding.SettingsScrollBinding
import java.io.File

/**
 * The preview pager's video page: the file plays on a TextureView with a control bar (play/pause,
 * seek bar, position and length). The side areas take double taps (seek 10 s back or forward)
 * and vertical drags (brightness on the left, volume on the right) when video gestures are on;
 * taps on the picture toggle the bar, or change page near the edges when tap-to-change is on.
 * Autoplay and loop follow the settings.
 */
class GestureHolder : VisibilityFragment() {

    /** The page's views; the seek overlays are also the tap overlays. */
    class Binding(
        @JvmField val root: RelativeLayout,
        @JvmField val layout: GestureFrameLayout,
        @JvmField val surface: TextureView,
        @JvmField val rewindArea: LinearLayout,
        @JvmField val forwardArea: LinearLayout,
        @JvmField val rewindIndicator: LinearLayout,
        @JvmField val forwardIndicator: LinearLayout,
    ) {
        /**
         * The tap overlays are the same views as the seek indicators, so flashing one also flashes
         * the other.
         */
        @JvmField
        val firstTapOverlay = rewindIndicator

        @JvmField
        val secondTapOverlay = forwardIndicator
    }

    class Controls(
        @JvmField val root: LinearLayout,
        @JvmField val playPause: ImageView,
        @JvmField val seekBar: AppCompatSeekBar,
        @JvmField val timeText: TextView,
        @JvmField val durationText: TextView,
        @JvmField val fitButton: ImageView,
    )

    lateinit var binding: Binding
    lateinit var controls: Controls

    /** Shows the brightness or volume level while it is dragged. */
    lateinit var overlayView: TextView

    var media: Media? = null
    var player: PlayerCore? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so the removeCallbacks calls find whatever copy was posted and play never
     * queues it twice.
     */
    private val progressTick = PlayerProgressRunnable(this, 2)
    val videoSize = Point()

    /**
     * Length in whole seconds, 0 while unknown. It is also the seek bar's maximum and the upper
     * limit in seekTo.
     */
    var durationSec = 0
    /**
     * Last position in seconds, saved as position across page rebuilds and used as the base for 10
     * s jumps.
     */
    var lastPosSec = 0
    var pendingSeekSec = 0
    var pendingSeekMs = 0L
    var autoStart = false
    var looping = false
    var ready = false
    var readyOnce = false
    var resumeAfterReady = false
    var playing = false
    var seeking = false

    /** Double tap near a side zooms the picture in; resetZoom fits it again. */
    var zoomed = false
        set(value) {
            field = value
            if (value) {
                binding.layout.scaleX = 2f
                binding.layout.scaleY = 2f
            } else {
                binding.layout.controller.k()
            }
        }

    @JvmField
    var tapNavigation = true

    @JvmField
    var pagingEnabled = true

    private var gesturesEnabled = true

    /** While it plays or the seek bar is held, the preview leaves its page list alone. */
    val isBusy: Boolean
        get() = playing || seeking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_video_page, container, false) as RelativeLayout
        binding = Binding(
            root, root.findViewById(R.id.video_layout), root.findViewById(R.id.video_surface),
            root.findViewById(R.id.video_rewind_area), root.findViewById(R.id.video_forward_area),
            root.findViewById(R.id.video_rewind_indicator), root.findViewById(R.id.video_forward_indicator)
        )
        controls = Controls(
            root.findViewById(R.id.video_controls), root.findViewById(R.id.video_play_pause),
            root.findViewById(R.id.video_seek_bar), root.findViewById(R.id.video_time),
            root.findViewById(R.id.video_duration), root.findViewById(R.id.video_fit)
        )
        overlayView = root.findViewById(R.id.video_level)
        val args = arguments
        // A page built with initialize_fragment false gets its views but no media, player or
        // listeners, so play and pause do nothing on it.
        if (args != null && !args.getBoolean("initialize_fragment", true)) return root
        media = args?.getSerializable("media") as Media?
        // A page rebuilt by the pager starts where it was left; the first ready state seeks there.
        if (state != null) lastPosSec = state.getInt("position")
        val context = context!!
        // Each setting counts as on only when the stored value is 1.
        autoStart = AppUtils.getInt(context, 0, "playvideo_auto") == 1
        looping = AppUtils.getInt(context, 0, "loopvideo") == 1
        tapNavigation = AppUtils.getInt(context, 1, "allow_taptochange") == 1
        pagingEnabled = tapNavigation
        gesturesEnabled = AppUtils.getInt(context, 1, "allow_videogesture") == 1

        binding.layout.setOnTouchListener(GestureTouchListener(GestureDetector(context, PreviewGestureListener(this)), 0))
        // The picture listener is attached whatever the setting; without gestures, the side areas
        // keep no listener at all.
        if (gesturesEnabled) {
            binding.rewindArea.setOnTouchListener(
                GestureTouchListener(GestureDetector(context, GalleryGestureListener(this, 0)), 1))
            binding.forwardArea.setOnTouchListener(
                GestureTouchListener(GestureDetector(context, GalleryGestureListener(this, 1)), 2))
        }
        controls.fitButton.setOnClickListener(ControlClickListener(this, 0))
        controls.playPause.setOnClickListener { if (playing) pause() else play() }
        controls.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the time text here; seekTo sets it itself for other
                // changes.
                if (fromUser) controls.timeText.text = MediaUtils.formatDuration(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                // While the bar is held, isBusy reports true and the actual seek waits for the
                // release.
                seeking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                seeking = false
                seekTo(bar.progress)
            }
        })
        controls.timeText.text = MediaUtils.formatDuration(0)
        // The stored duration is in milliseconds. For example, 125000 becomes 125 seconds before
        // formatting, and a missing media shows 0.
        controls.durationText.text = MediaUtils.formatDuration((media?.duration ?: 0L).toInt() / 1000)
        binding.layout.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 1))
        preparePlayer(context)
        return root
    }

    private fun preparePlayer(context: Context) {
        val path = media?.path ?: return
        val core = PlayerCore(context)
        player = core
        core.addListener(PlayerEventListener(this))
        // Errors are posted to the main-looper handler, so the message is shown on the UI thread
        // whichever thread reports them.
        core.addListener(object : PlayerListener {
            override fun onPlayerError(error: PlaybackError) {
                handler.post(ActionRunnable(context, context.getString(R.string.video_error), 0))
            }
        })
        core.setVideoTextureView(binding.surface)
        val item = SettingsScrollBinding(2)
        item.localGenerator = Uri.fromFile(File(path))
        core.setMediaItem(item.buildConfig())
        core.prepare()
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only the page on screen: it starts when autoplay is on.
        if (autoStart) {
            // Before the player is ready, the start is only recorded in resumeAfterReady.
            if (ready) play() else resumeAfterReady = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", lastPosSec)
    }

    override fun onPause() {
        super.onPause()
        // Clears any start request that play or onResume left for the ready state, then stops
        // playback.
        resumeAfterReady = false
        pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback, the progress tick and the delayed level
        // step alike, so none of them runs after the player is released.
        handler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
        playing = false
        ready = false
    }

    /** The preview's full screen hides the control bar. */
    override fun onVisibilityChanged(visible: Boolean) {
        if (::controls.isInitialized) controls.root.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun play() {
        val core = player ?: return
        // While not ready, the request is kept and nothing else changes, so the button still shows
        // play.
        if (!ready) {
            resumeAfterReady = true
            return
        }
        core.play()
        playing = true
        controls.playPause.setImageResource(android.R.drawable.ic_media_pause)
        // Removing the tick before posting keeps a second play from queueing a second tick.
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    fun pause() {
        player?.pause()
        playing = false
        handler.removeCallbacks(progressTick)
        if (::controls.isInitialized) controls.playPause.setImageResource(android.R.drawable.ic_media_play)
    }

    /** Playback reached the end without looping. */
    fun onFinished() {
        playing = false
        handler.removeCallbacks(progressTick)
        controls.playPause.setImageResource(android.R.drawable.ic_media_play)
    }

    fun updateDuration() {
        controls.seekBar.max = durationSec
        controls.durationText.text = MediaUtils.formatDuration(durationSec)
    }

    /** Moves to a second of the video (kept for later when the player is not ready yet). */
    fun seekTo(second: Int) {
        // With a 60 s video, 65 becomes 60 and -5 becomes 0; while the length is still 0, only the
        // lower limit applies.
        val target = if (durationSec > 0) second.coerceIn(0, durationSec) else maxOf(second, 0)
        lastPosSec = target
        val core = player
        // && binds tighter than ||. The target is only kept in pendingSeekSec when there is no
        // player, or when the player is neither ready nor has a known length.
        if (core == null || !ready && durationSec == 0) {
            pendingSeekSec = target
        } else {
            // Seconds become milliseconds for the player (42 becomes 42000), in its current
            // window.
            core.seekTo(core.currentWindowIndex(), target * 1000L)
        }
        controls.seekBar.progress = target
        controls.timeText.text = MediaUtils.formatDuration(target)
    }

    /** Double tap on a side: 10 s back or forward. */
    fun seek(forward: Boolean) {
        // Counts from lastPosSec, not the player's position, and is limited by seekTo; for
        // example, 10 s back from 3 s lands on 0.
        seekTo(lastPosSec + if (forward) 10 else -10)
    }

    fun showSeekIndicator(indicator: LinearLayout) {
        // Cancelling first lets repeated double taps restart the fade instead of stacking
        // animations.
        indicator.animate().cancel()
        indicator.alpha = 1f
        indicator.animate().alpha(0f).setStartDelay(400).setDuration(300).start()
    }

    fun animateBar(bar: LinearLayout) = showSeekIndicator(bar)

    fun toggleControls() {
        controls.root.visibility = if (controls.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun resetZoom() {
        zoomed = false
    }

    /** 0 for the left side, 1 for the right, -1 between: thirds for double taps, sevenths for taps. */
    fun tapRegion(event: MotionEvent, doubleTap: Boolean): Int {
        val width = binding.layout.width
        if (width == 0) return -1
        val parts = if (doubleTap) 3 else 7
        return when {
            // This is integer division. On a 1080 px wide layout, a double tap below 360 is left
            // and above 720 is right; a single tap below 154 is left and above 926 is right.
            event.x < width / parts -> 0
            event.x > width - width / parts -> 1
            else -> -1
        }
    }

    fun adjustBrightness(up: Boolean) {
        val window = activity?.window ?: return
        val params = window.attributes
        // A negative value means the window follows the system brightness, so the step then starts
        // from half.
        val current = if (params.screenBrightness < 0) 0.5f else params.screenBrightness
        // Steps of 0.05 are kept between 0.01 and 1, so the screen never goes fully dark; for
        // example, 1 raised stays 1 and shows 100%.
        params.screenBrightness = (current + if (up) 0.05f else -0.05f).coerceIn(0.01f, 1f)
        window.attributes = params
        showLevel("Brightness ${(params.screenBrightness * 100).toInt()}%")
    }

    fun adjustVolume(up: Boolean) {
        val audio = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        // Flag 0 changes the music stream without the system volume panel, and the page shows its
        // own level text instead, such as Volume 7/15.
        audio.adjustStreamVolume(
            AudioManager.STREAM_MUSIC, if (up) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER, 0)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        showLevel("Volume ${audio.getStreamVolume(AudioManager.STREAM_MUSIC)}/$max")
    }

    private fun showLevel(text: String) {
        overlayView.text = text
        overlayView.animate().cancel()
        overlayView.alpha = 1f
        // Removing the token's message first restarts the 800 ms delay on each change, so the
        // delayed step runs once, after the last adjustment.
        handler.removeCallbacksAndMessages(LEVEL_TOKEN)
        handler.postAtTime(PlayerProgressRunnable(this, 1), LEVEL_TOKEN, android.os.SystemClock.uptimeMillis() + 800)
    }

    /** Fits the video's size into the page, keeping its aspect. */
    fun updateVideoSize() {
        val width = binding.root.width
        val height = binding.root.height
        // Skipped until both the video size and the page size are known, which also avoids
        // dividing by 0.
        if (videoSize.x <= 0 || videoSize.y <= 0 || width == 0 || height == 0) return
        // The smaller ratio fits the whole picture. For example, a 1920x1080 video on a 1080x1920
        // page scales by 0.5625 to 1080x607.
        val scale = minOf(width.toFloat() / videoSize.x, height.toFloat() / videoSize.y)
        val params = binding.surface.layoutParams
        params.width = (videoSize.x * scale).toInt()
        params.height = (videoSize.y * scale).toInt()
        binding.surface.layoutParams = params
    }

    companion object {
        private val LEVEL_TOKEN = Any()
    }
}
