package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.TalvaTro.GalleryTestRunner;

import java.io.File;
import java.time.Duration;

import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 10: the video page gets ready with the file's length, plays, seeks by double tap, hides its bar. */
@RunWith(GalleryTestRunner.class)
public class GestureHolderTest {
    private static void run(int steps) {
        for (int i = 0; i < steps; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void videoPagePlaysAndSeeks() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(65000, 10));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity, null);
        activity.setContentView(pager);
        GestureHolder page = new GestureHolder();
        Bundle args = new Bundle();
        args.putSerializable("media", new Media("1", video.getName(), video.getAbsolutePath(), video.getParent(), 1, 1, 1, 2, 65000));
        page.setArguments(args);
        pager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager(), 1) {
            @Override public Fragment getItem(int position) { return page; }
            @Override public int getCount() { return 1; }
        });
        run(10);
        assertTrue(page.getReady());
        assertEquals("01:05", page.controls.durationText.getText().toString());

        page.controls.playPause.performClick();
        run(30);
        assertTrue(page.getPlaying());
        assertTrue(page.getLastPosSec() > 0);
        int position = page.getLastPosSec();
        page.seek(true);
        assertEquals(position + 10, page.controls.seekBar.getProgress());
        page.toggleControls();
        assertEquals(View.GONE, page.controls.root.getVisibility());
    }
}
