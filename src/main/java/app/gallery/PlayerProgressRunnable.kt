/*
 * Runs one of three jobs against a GestureHolder chosen by mode: mode 0 refreshes the duration and
 * rewinds, mode 1 fades the overlay out, and any other mode is a repeating position update.
 */
package app.gallery

import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.jvm.internal.MediaUtils

class PlayerProgressRunnable(val fragment: GestureHolder, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                fragment.updateDuration()
                fragment.seekTo(0)
            }
            1 -> fragment.overlayView.animate().alpha(0.0f).start()
            else -> {
                // refreshes the position display every second
                fragment.player?.let {
                    if (!fragment.seeking && fragment.playing) {
                        // Converts the player position from milliseconds to whole seconds, so
                        // 61999 ms shows as 61.
                        fragment.lastPosSec = (it.positionMs() / 1000).toInt()

                        (fragment.controls.seekBar as AppCompatSeekBar).progress = fragment.lastPosSec
                        (fragment.controls.timeText as TextView).text = MediaUtils.formatDuration(fragment.lastPosSec)
                    }
                }
                // Reposts itself every 1000 ms even when no player is set or the user is seeking,
                // so it keeps ticking until something removes it from the handler.
                fragment.handler.postDelayed(this, 1000)
            }
        }
    }


}
