/*
 * Feeds player callbacks into a GestureHolder, keeping its seek bar, time text, video size and
 * playback flags in step with the player. On the first ready state it records the duration and
 * restores the last position. It then applies any pending seeks and resumes if asked. On end it
 * either replays when looping or pins the controls to the end and reports finish.
 */
package app.gallery

import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.jvm.internal.MediaUtils
import player.PlayerListener
import player.PositionInfo
import video.VideoDimensions

class PlayerEventListener (holder: GestureHolder) : PlayerListener {
    val holder = holder


    override fun onPositionDiscontinuity(i: Int, oldPos: PositionInfo, newPos: PositionInfo) {
        // Reason 0 resets the seek bar and time label to zero; other reasons leave them alone.
        if (i == 0) {
            (holder.controls.seekBar as AppCompatSeekBar).progress = 0
            (holder.controls.timeText as TextView).text = MediaUtils.formatDuration(0)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        Log.e("jhdddd12",state.toString()+"---------onPlayerStateChanged----------")

        // 3: ready to play
        if (state == 3) {
            // A zero duration marks the first ready state, so setup runs once; for example a
            // duration of 95400 ms stores 95 seconds.
            if (holder.durationSec == 0) {
                holder.durationSec = holder.player!!.durationMs().toInt() / 1000
                holder.updateDuration()
                holder.seekTo(holder.lastPosSec)

                if (holder.autoStart  && holder.looping) {
                    holder.play()
                }
            }

            // A pending seek in seconds is honoured only before the player has ever been ready,
            // and is then cleared.
            if (holder.pendingSeekSec != 0 && !holder.readyOnce) {
                holder.seekTo(holder.pendingSeekSec)
                holder.pendingSeekSec = 0
            }

            holder.ready = true
            if (holder.resumeAfterReady && !holder.playing) {
                // The millisecond seek targets the current window and is cleared so it is not
                // applied again.
                if (holder.pendingSeekMs != 0L) {
                    holder.player!!.seekTo(holder.player!!.currentWindowIndex(), holder.pendingSeekMs)
                    holder.pendingSeekMs = 0
                }
                holder.play()


            }
            holder.readyOnce = true
            holder.resumeAfterReady = false
        // 4: playback ended
        } else if (state == 4) {
            // Ignores the end event once the holder is no longer added.
            if (!holder.isAdded)

                return

            holder.player?.let {
                // Records the full duration as the last position, so a later seekTo(lastPosSec)
                // lands at the end.
                holder.lastPosSec = it.durationMs().toInt() / 1000
                if (  holder.looping) holder.play()
                else {
                    (holder.controls.seekBar as AppCompatSeekBar).progress = (holder.controls.seekBar as AppCompatSeekBar).max
                    (holder.controls.timeText as TextView).text =   MediaUtils.formatDuration(holder.durationSec)

                    holder.onFinished()
                }
            }

        }

    }

    override fun onVideoSizeChanged(size: VideoDimensions) {
        val videoSize = holder.videoSize
        videoSize.x = size.width
        // Height is divided by the pixel ratio; for example 1080 with a ratio of 2 gives 540.
        videoSize.y = (size.height / size.pixelRatio).toInt()
        holder.updateVideoSize()
    }

}
