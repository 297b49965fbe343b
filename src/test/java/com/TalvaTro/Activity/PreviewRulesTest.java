/*
 * Checks how PreviewActivity takes its page list from the static MediaActivity.items instead of
 * loading the folder, how refreshMediaList keeps and clamps the position, how UnselectedItemFilter
 * treats viewed and locked rows, and when the screen finishes. Four red images are written to a
 * temporary directory and wrapped as Media by media(), and open builds the preview with
 * Robolectric from a media path extra.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import app.gallery.UnselectedItemFilter;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The preview's list rules: the opened file's page, clamping on refresh, the page filters, closing. */
@RunWith(GalleryTestRunner.class)
public class PreviewRulesTest {
    private static Media media(File file) {
        // Uses the file name for both of the first two arguments, then the path and parent folder,
        // with fixed numeric fields, so rows differ only by file.
        return new Media(file.getName(), file.getName(), file.getPath(), file.getParent(), 1, 1, 1, 1, 0);
    }

    private static PreviewActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("media", path);
        // setup() runs create, start and resume, so the checks afterwards see the screen either
        // shown or already finishing.
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void refreshClampsPositionFiltersAndCloses() throws Exception {
        File dir = Files.createTempDirectory("camera").toFile();
        AppHarness.writeImages(dir, 4, Color.RED);
        Media a = media(new File(dir, "img0.png")), b = media(new File(dir, "img1.png"));
        Media c = media(new File(dir, "img2.png")), d = media(new File(dir, "img3.png"));
        // Bit 256 of the stored media sort keeps the preview from loading the folder itself.
        kotlin.jvm.internal.AppUtils.putInt(RuntimeEnvironment.getApplication(), 256 | 514, "media_sort_type");
        // The static list is set before the preview opens and begins with a header row, which must
        // not become a page.
        MediaActivity.items = new ArrayList<>(Arrays.asList(new Media("Today"), a, b, c, d));
        PreviewActivity preview = open(c.path);
        AppHarness.waitFor(() -> preview.getCurrentFragment() != null);
        // The header row is no page; the opened file's page is chosen.
        assertEquals(Arrays.asList(a, b, c, d), preview.mediaList);
        // Once the header is dropped, c sits at index 2 of a, b, c, d.
        assertEquals(2, preview.currentPosition);
        assertEquals(c, preview.getCurrentMedia());

        // A later list keeps the page, clamped to the new end.
        PreviewActivity.refreshMediaList(preview, new ArrayList<>(Arrays.asList(d, c)), false);
        assertEquals(1, preview.currentPosition);
        preview.currentPosition = 7;
        assertEquals(c, preview.getCurrentMedia());

        // Viewed (deleted) paths are dropped by every filter kind; kind 2 also drops locked rows.
        preview.viewedPaths.add(a.path);
        Media locked = media(new File(dir, "img3.png"));
        locked.locked = true;
        assertFalse(new UnselectedItemFilter(preview, 0).test(a));
        assertTrue(new UnselectedItemFilter(preview, 1).test(locked));
        assertFalse(new UnselectedItemFilter(preview, 2).test(locked));
        assertTrue(new UnselectedItemFilter(preview, 2).test(b));

        // An empty list closes the screen.
        PreviewActivity.refreshMediaList(preview, new ArrayList<>(Arrays.asList(a)), false);
        assertTrue(preview.isFinishing());

        // A missing file closes the screen with a message.
        PreviewActivity missing = open(new File(dir, "gone.png").getPath());
        assertTrue(missing.isFinishing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        // Started with no file: it closes at once (a device then destroys it without starting it).
        org.robolectric.android.controller.ActivityController<PreviewActivity> bare = Robolectric.buildActivity(PreviewActivity.class).create();
        assertTrue(bare.get().isFinishing());
        bare.destroy();
    }
}
