/*
 * Exercises PreviewActivity's options menu on the Camera folder built by PreviewTest.folder,
 * opened on a.png under the default legacy graphics mode. select feeds numeric menu ids straight
 * to onOptionsItemSelected, and after each selection the test reads the resulting state: the
 * latest dialog, the next started activity, the page image's rotation, a rebuilt menu, the
 * requested orientation, the media list after onActivityResult, and
 * InterstitialController.showCount.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The preview's menu (legacy graphics: the info dialog reads the file's bounds). */
@RunWith(GalleryTestRunner.class)
public class PreviewMenuTest {
    /**
     * Passes a RoboMenuItem with the given id to onOptionsItemSelected, bypassing any inflated
     * menu, and returns whether the activity handled it.
     */
    static boolean select(PreviewActivity preview, int id) {
        return preview.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(id));
    }

    /** Info, share, rotate with its reset item, orientation lock, delete through the system request, home. */
    @Test
    public void previewMenuActsOnTheShownFile() throws Exception {
        PreviewActivity preview = AppHarness.openPreview(PreviewTest.folder(), 1);
        AppHarness.waitFor(() -> PreviewTest.page(preview, 0) != null);
        assertEquals("a.png", preview.getCurrentMedia().name);
        select(preview, 2131361845);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.widget.TextView row = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.TalvaTro.R.id.info_details);
        // The details text must be dark, with a luminance below 0.5.
        assertTrue(android.graphics.Color.luminance(row.getCurrentTextColor()) < 0.5f);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        select(preview, 2131361861);
        // The started intent is polled with peekNextStartedActivity, so it is not consumed before
        // it exists; it is then taken and must be an ACTION_CHOOSER.
        AppHarness.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(preview).getNextStartedActivity().getAction());

        // Rotation is read from page 0's image view; the freshly built MenuBuilder shows which
        // items onCreateOptionsMenu makes visible once the image is rotated.
        View image = (View) PreviewTest.page(preview, 0).binding.imageView;
        select(preview, 2131361857);
        select(preview, 2131361856);
        assertEquals(270f, image.getRotation(), 0f);
        android.view.Menu menu = new com.android.internal.view.menu.MenuBuilder(preview);
        preview.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(2131361859).isVisible());
        assertFalse(menu.findItem(2131361853).isVisible());
        select(preview, 2131361858);
        assertEquals(180f, image.getRotation(), 0f);

        // screen_rotation is stored as 1 before the item is selected, and after onResume the
        // requested orientation equals that value; the following item returns it to
        // SCREEN_ORIENTATION_SENSOR.
        kotlin.jvm.internal.AppUtils.putInt(preview, 1, "screen_rotation");
        select(preview, 2131361850);
        preview.onResume();
        assertEquals(1, preview.getRequestedOrientation());
        select(preview, 2131361843);
        preview.onResume();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR, preview.getRequestedOrientation());

        select(preview, 2131361844);
        androidx.appcompat.app.AlertDialog confirm =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming alone keeps all four entries; only onActivityResult with RESULT_OK for
        // request 1001 drains viewedPaths, after which the list, current item and title move on to
        // b.webp.
        assertEquals(4, preview.mediaList.size());
        preview.onActivityResult(1001, android.app.Activity.RESULT_OK, null);
        AppHarness.waitFor(() -> preview.viewedPaths.isEmpty());
        assertEquals(3, preview.mediaList.size());
        assertEquals("b.webp", preview.getCurrentMedia().name);
        assertEquals("b.webp", preview.titleView.getText().toString());

        // The counter is captured first, so the home item can be shown to add exactly one display
        // before the activity finishes.
        int count = app.ads.InterstitialController.showCount;
        select(preview, android.R.id.home);
        assertEquals(count + 1, app.ads.InterstitialController.showCount);
        assertTrue(preview.isFinishing());
    }
}
