// Stand-in for the bundled player (ExoPlayer's SimpleExoPlayer, renamed): plays one file through android.media.MediaPlayer.
package player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import analytics.PlaybackAnalytics;
import video.VideoDimensions;

import java.util.ArrayList;

/**
 * The file of a {@link media.MediaItem} goes to the framework's MediaPlayer, which draws on the
 * surface of the page's TextureView. Listeners hear state 3 when the file is ready, 4 when it
 * has played to its end, the video size and the position jumps (reason 1 for a seek, 0 when
 * playback starts over after the end).
 */
public class PlayerCore implements PlayerControl {
    public static int staticFlags;

    public PlaybackAnalytics analytics;

    private final Context context;
    private final ArrayList<PlayerListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private Uri uri;
    private int state = 1;
    private boolean playWhenReady;
    private boolean prepared;

    public PlayerCore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(media.MediaItem item) {
        uri = item.localConfiguration == null ? null : item.localConfiguration.uri;
    }

    public void setVideoTextureView(TextureView view) {
        if (view.isAvailable()) {
            attach(view.getSurfaceTexture());
        }
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                attach(texture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
    }

    private void attach(SurfaceTexture texture) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void prepare() {
        releasePlayer();
        if (uri == null) return;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            setState(3);
            if (playWhenReady) p.start();
        });
        mp.setOnCompletionListener(p -> setState(4));
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            // The pixel aspect ratio is always 1 here, because MediaPlayer reports only width and
            // height, while ExoPlayer takes the ratio from the stream.
            VideoDimensions size = new VideoDimensions(width, height, 1.0f);
            for (PlayerListener l : new ArrayList<>(listeners)) l.onVideoSizeChanged(size);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            PlaybackError error = new PlaybackError(what, null, extra);
            for (PlayerListener l : new ArrayList<>(listeners)) l.onPlayerError(error);
            setState(1);
            return true;
        });
        mp.setOnSeekCompleteListener(p -> {
            for (PlayerListener l : new ArrayList<>(listeners)) l.onSeekProcessed();
        });
        try {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                mp.setDataSource(uri.getPath());
            } else {
                mp.setDataSource(context, uri);
            }
            if (surface != null) mp.setSurface(surface);
            setState(2);
            mp.prepareAsync();
        } catch (Exception e) {
            PlaybackError error = new PlaybackError(1, e, 2000);
            for (PlayerListener l : new ArrayList<>(listeners)) l.onPlayerError(error);
            setState(1);
        }
    }

    public void play() {
        playWhenReady = true;
        if (mediaPlayer == null || !prepared) return;
        // Calling play after the end restarts from zero here, whereas ExoPlayer stays in the ended
        // state until a seek.
        if (state == 4) {
            PositionInfo old = new PositionInfo(0, positionMs());
            mediaPlayer.seekTo(0);
            setState(3);
            for (PlayerListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(0, old, new PositionInfo(0, 0));
        }
        mediaPlayer.start();
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public long durationMs() {
        // MediaPlayer gives -1 when no duration is available, as for live streams, and that value
        // passes through unchanged here, where ExoPlayer reports C.TIME_UNSET.
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : -9223372036854775807L;
    }

    @Override
    public long positionMs() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public int currentWindowIndex() {
        return 0;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (mediaPlayer == null || !prepared) return;
        PositionInfo old = new PositionInfo(windowIndex, positionMs());
        // The window index only labels the position reports, and the one file is always the
        // target, whereas ExoPlayer seeks to the named window.
        mediaPlayer.seekTo((int) positionMs);
        if (state == 4) setState(3);
        PositionInfo now = new PositionInfo(windowIndex, positionMs);
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(1, old, now);
    }

    @Override
    public TimelineWindow currentTimeline() {
        TimelineWindow window = new TimelineWindow();
        window.set(TimelineWindow.SINGLE_WINDOW_UID, null, null, -9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, prepared, false, null, 0L, prepared ? durationMs() * 1000L : -9223372036854775807L, 0, 0, 0L);
        return window;
    }

    public void release() {
        releasePlayer();
        listeners.clear();
        state = 1;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void setState(int newState) {
        state = newState;
        for (PlayerListener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
    }
}
