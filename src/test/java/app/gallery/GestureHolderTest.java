/*
 * Tests the video page of the preview pager with Robolectric's shadow MediaPlayer, which is given
 * a 65-second duration for each test file. openVideo builds a Camera folder, sets the autoplay and
 * loop settings and opens the preview; page() hosts a single page on its own for rules that need
 * no preview. The tests step simulated time in 100 ms slices and check the seek bar and time
 * labels against the playback position, the double-tap seek, the busy page's refusal of a list
 * refresh, resume after a pause, restoring the position after the page is rebuilt, and the
 * brightness and volume drags.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.gallery2.MediaPagerAdapter;
import com.TalvaTro.Activity.PreviewActivity;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import kotlin.jvm.internal.AppUtils;
import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A video in the preview pager plays on the host's MediaPlayer with its controls and gestures. */
@RunWith(GalleryTestRunner.class)
public class GestureHolderTest {
    /**
     * Steps the looper in 100 ms slices instead of one jump, so repeating progress updates run on
     * each slice the way they would on a device; 3000 gives 30 steps.
     */
    private static void run(long ms) {
        for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Camera: clip.mp4 (65 s, newest) and {@code images} pictures; the preview is opened on the clip. */
    static GestureHolder openVideo(boolean autoplay, boolean loop, int images) throws Exception {
        File root = Files.createTempDirectory("media").toFile();
        File camera = new File(root, "Camera");
        // Writes the requested number of blue test images next to the clip; with 3 images the
        // pager has four pages.
        AppHarness.writeImages(camera, images, Color.BLUE);
        File video = new File(camera, "clip.mp4");
        // The bytes are never decoded; the shadow player reports the file's length from the media
        // info registered below.
        Files.write(video.toPath(), new byte[16]);
        // A modification time one minute later makes the clip the newest file in the folder.
        video.setLastModified(System.currentTimeMillis() + 60000);
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        // 65000 ms long with a 10 ms preparation delay, so the page becomes ready only after the
        // looper has run.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(65000, 10));
        // The metadata retriever is given the same 65 s, so whichever source the page reads its
        // length from agrees with the player.
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The settings are stored as 1 or 0 ints, under "playvideo_auto" and "loopvideo".
        AppUtils.putInt(RuntimeEnvironment.getApplication(), autoplay ? 1 : 0, "playvideo_auto");
        AppUtils.putInt(RuntimeEnvironment.getApplication(), loop ? 1 : 0, "loopvideo");
        PreviewActivity preview = AppHarness.openPreview(root, 1);
        GestureHolder page = (GestureHolder) preview.getCurrentFragment();
        // Waits until the player is prepared, so the tests start from a ready page.
        AppHarness.waitFor(page::getReady);
        return page;
    }

    /**
     * A down event and an up event at the same point, 30 ms apart, make a single tap.
     */
    private static void tap(View view, float x, float y, long at) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void videoPagePlaysSeeksAndTakesGestures() throws Exception {
        // Autoplay on and loop off, with one image next to the clip.
        GestureHolder page = openVideo(true, false, 1);
        PreviewActivity preview = (PreviewActivity) page.getActivity();
        // 65000 ms is shown as minutes and seconds, "01:05", and the seek bar counts whole
        // seconds, so its maximum is 65.
        assertEquals("01:05", page.controls.durationText.getText().toString());
        assertEquals(65, page.controls.seekBar.getMax());
        assertTrue(page.getPlaying());
        run(3000);
        // Three seconds of playback advance the bar by 3.
        assertEquals(3, page.controls.seekBar.getProgress());
        assertEquals("00:03", page.controls.timeText.getText().toString());

        long now = SystemClock.uptimeMillis();
        // Two taps 80 ms apart fall within the double-tap timeout, so they count as a forward
        // double tap: 3 s plus 10 s gives 13.
        tap(page.binding.forwardArea, 10, 10, now);
        tap(page.binding.forwardArea, 10, 10, now + 80);
        assertEquals(13, page.controls.seekBar.getProgress());
        // The forward indicator is fully opaque right after the jump.
        assertEquals(1f, page.binding.forwardIndicator.getAlpha(), 0f);

        // A busy page keeps its list unless the refresh is forced.
        ViewPager pager = (ViewPager) preview.binding.getViewPager();
        Object adapter = pager.getAdapter();
        ArrayList<Media> fewer = new ArrayList<>(preview.mediaList.subList(0, 1));
        // false means the refresh is not forced, and the playing page counts as busy, so the
        // preview keeps its current list and adapter.
        PreviewActivity.refreshMediaList(preview, fewer, false);
        assertSame(adapter, pager.getAdapter());

        page.controls.playPause.performClick();
        assertFalse(page.getPlaying());
        // A paused page is no longer busy, so an unforced refresh could replace its list now.
        assertFalse(page.isBusy());
        // Seeking to 64 of 65 s leaves one second, so two seconds of playback reach the end.
        page.seekTo(64);
        page.controls.playPause.performClick();
        run(2000);
        // With loop off, playback stops at the end and the bar and time stay at 65 s instead of
        // going back to the start.
        assertFalse(page.getPlaying());
        assertEquals(65, page.controls.seekBar.getProgress());
        assertEquals("01:05", page.controls.timeText.getText().toString());
    }

    /** The page keeps its place over a pause of the activity and when the pager drops and rebuilds it. */
    @Test
    public void videoPageKeepsItsPlace() throws Exception {
        // Three images make four pages, enough to move far enough from the clip's page to have it
        // dropped.
        GestureHolder page = openVideo(true, false, 3);
        PreviewActivity preview = (PreviewActivity) page.getActivity();
        // 30 s plus 2 s of playback give the 32 checked after the pause.
        page.seekTo(30);
        run(2000);
        // Reads the activity's private Instrumentation field so the test can pause and resume the
        // activity directly.
        android.app.Instrumentation host = org.robolectric.util.ReflectionHelpers.getField(preview, "mInstrumentation");
        host.callActivityOnPause(preview);
        assertFalse(page.getPlaying());
        // Pausing stops playback without losing the position, so the bar stays at 32 while paused.
        assertEquals(32, page.controls.seekBar.getProgress());
        host.callActivityOnResume(preview);
        run(1000);
        assertTrue(page.getPlaying());
        // Resuming plays again, and one more second gives 33.
        assertEquals(33, page.controls.seekBar.getProgress());

        ViewPager pager = (ViewPager) preview.binding.getViewPager();
        // With ViewPager's default off-screen limit of one page, moving to page 3 lets the pager
        // destroy the clip's page at 0.
        pager.setCurrentItem(3);
        run(1000);
        pager.setCurrentItem(0);
        // Waits until page 0 is a new fragment that is ready, so the check below reads the rebuilt
        // page and not the old one.
        AppHarness.waitFor(() -> preview.getCurrentFragment() != page && ((GestureHolder) preview.getCurrentFragment()).getReady());
        GestureHolder again = (GestureHolder) preview.getCurrentFragment();
        // The rebuilt page starts at 33 s, the position the old page was left at.
        assertEquals(33, again.controls.seekBar.getProgress());
        assertEquals("00:33", again.controls.timeText.getText().toString());
    }

    /** A page on its own (no preview host), the file 65 s long. */
    private static GestureHolder page() throws Exception {
        // An empty temporary file; the shadow player reports its 65000 ms length.
        File video = File.createTempFile("clip", ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(65000, 10));
        // A plain activity with no preview host, so the page has to work without its preview
        // parent.
        androidx.appcompat.app.AppCompatActivity activity =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity, null);
        activity.setContentView(pager);
        GestureHolder page = new GestureHolder();
        android.os.Bundle args = new android.os.Bundle();
        // The page reads its file from the "media" argument; type 2 marks a video and the duration
        // is 65000 ms.
        args.putSerializable("media", new Media("1", video.getName(), video.getAbsolutePath(), video.getParent(), 1, 1, 1, 2, 65000));
        page.setArguments(args);
        // Flag 1 is the adapter behaviour that resumes only the current fragment; since there is
        // one page, this page is resumed.
        pager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(activity.getSupportFragmentManager(), 1) {
            @Override public androidx.fragment.app.Fragment getItem(int position) { return page; }
            @Override public int getCount() { return 1; }
        });
        return page;
    }

    private static MotionEvent at(float x, float y) {
        // A move event at a given point; the gesture listeners read only its coordinates.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    /** Seek arithmetic (clamped to 0..length, a pending seek applied once), tap regions, drag thresholds, end of playback. */
    @Test
    public void seekGestureAndEndRules() throws Exception {
        GestureHolder page = page();
        // The player is not ready yet, so the seek is stored as pending instead of being applied.
        page.seekTo(20);
        assertEquals(20, page.getPendingSeekSec());
        run(1000);
        assertTrue(page.getReady());
        // Once ready, the page applies the pending seek once and clears it to 0, and the bar shows
        // 20.
        assertEquals(0, page.getPendingSeekSec());
        assertEquals(20, page.controls.seekBar.getProgress());
        // Positions are clamped at the bottom: -5 becomes 0.
        page.seekTo(-5);
        assertEquals(0, page.getLastPosSec());
        page.seekTo(60);
        // seek(true) adds 10 s and is clamped at the file's length: 60 plus 10 is 70, which
        // becomes 65.
        page.seek(true);
        assertEquals(65, page.getLastPosSec());
        // seek(false) goes back 10 s: 65 minus 10 gives 55.
        page.seek(false);
        assertEquals(55, page.getLastPosSec());

        int width = page.binding.layout.getWidth();
        // In the mode that takes true, the left third returns 0, the middle returns -1 and the
        // right third returns 1; each point sits one pixel from a border.
        assertEquals(0, page.tapRegion(at(width / 3f - 1, 5), true));
        assertEquals(-1, page.tapRegion(at(width / 3f + 1, 5), true));
        assertEquals(1, page.tapRegion(at(width - width / 3f + 1, 5), true));
        // In the other mode the left region ends by a seventh of the width, so a point one pixel
        // past it returns -1.
        assertEquals(-1, page.tapRegion(at(width / 7f + 1, 5), false));

        // Side 0 is the left listener, whose vertical drags change the window's brightness.
        GalleryGestureListener left = new GalleryGestureListener(page, 0);
        android.view.Window window = page.getActivity().getWindow();
        left.onDown(at(50, 100));
        // A move of only 8 px does not start a brightness drag.
        left.onScroll(at(50, 100), at(50, 108), 0, -8);
        // A drag that is more horizontal than vertical leaves brightness unset, which stays
        // negative, meaning the system default.
        left.onScroll(at(50, 100), at(90, 120), -40, -20);
        assertTrue(window.getAttributes().screenBrightness < 0);
        // An upward drag of 40 px from the down point sets brightness to 0.55.
        left.onScroll(at(50, 100), at(50, 60), 0, 40);
        assertEquals(0.55f, window.getAttributes().screenBrightness, 0.001f);
        // A downward scroll of 20 then lowers brightness to 0.5.
        left.onScroll(at(50, 100), at(50, 80), 0, -20);
        assertEquals(0.5f, window.getAttributes().screenBrightness, 0.001f);

        android.media.AudioManager audio = (android.media.AudioManager) page.getActivity().getSystemService(android.content.Context.AUDIO_SERVICE);
        // Volume starts at 5, so the changes below can be counted in whole steps.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 5, 0);
        GalleryGestureListener right = new GalleryGestureListener(page, 1);
        right.onDown(at(50, 100));
        // On the right side an upward drag of 40 px raises the music volume by one step, to 6.
        right.onScroll(at(50, 100), at(50, 60), 0, 40);
        assertEquals(6, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        // A downward drag of 25 px brings it back to 5.
        right.onScroll(at(50, 100), at(50, 85), 0, -25);
        assertEquals(5, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

        PlayerEventListener events = new PlayerEventListener(page);
        page.setLooping(true);
        // 4 is ExoPlayer's ended state; with looping on, the page starts playing again.
        events.onPlaybackStateChanged(4);
        assertTrue(page.getPlaying());
        page.setLooping(false);
        // With looping off, reaching the end stops playback and leaves the bar and time at the
        // full 65 s.
        events.onPlaybackStateChanged(4);
        assertFalse(page.getPlaying());
        assertEquals(65, page.controls.seekBar.getProgress());
        assertEquals("01:05", page.controls.timeText.getText().toString());
    }

    /** The track chooser's "disable" and "default" rows: a tap checks the one and clears the other. */
    @Test
    public void trackSelectionRowsTakeTaps() {
        com.google.android.exoplayer2.ui.TrackSelectionView view =
                new com.google.android.exoplayer2.ui.TrackSelectionView(RuntimeEnvironment.getApplication(), null);
        MultiActionClickListener listener = new MultiActionClickListener(view);
        listener.onClick(view.a);
        assertTrue(view.a.isChecked());
        assertFalse(view.b.isChecked());
        listener.onClick(view.b);
        assertFalse(view.a.isChecked());
        assertTrue(view.b.isChecked());
    }
}
