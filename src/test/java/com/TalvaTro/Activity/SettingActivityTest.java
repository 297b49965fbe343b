/*
 * Exercises SettingActivity against the gallery_shared_pref preferences. The first test opens
 * settings from the album screen's menu, flips the four switches and checks the ints they store,
 * and walks the date-format dialog's radios. It then returns to the album, opens its media screen
 * and a preview to check that the stored format labels the day header and that tap-to-change off
 * hides the tap zones. The second test seeds the preferences directly and checks what the switches
 * and dialog show. clickable and findRecycler locate views by structure rather than by id.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.InterstitialController;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Settings: switches and the date-format dialog, reached from the album screen's menu. */
@RunWith(GalleryTestRunner.class)
public class SettingActivityTest {
    private static SharedPreferences prefs() {
        // Reads the same file, in private mode 0, that the settings screen is checked to write to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gallery_shared_pref", 0);
    }

    private static SettingActivity openSettings(AlbumActivity albums) throws Exception {
        // Selects the album menu item by its numeric id and starts whatever activity that
        // produced, cast to SettingActivity.
        albums.onOptionsItemSelected(new RoboMenuItem(2131361862));
        return (SettingActivity) AppHarness.start(shadowOf(albums).getNextStartedActivity());
    }

    @Test
    public void settingsAreStoredAndTheDateFormatLabelsTheMediaHeaders() throws Exception {
        File root = Files.createTempDirectory("media").toFile();
        File camera = new File(root, "Camera");
        AppHarness.writeImages(camera, 1, 0xff0000ff);
        // The image is dated three days back, so its day header is a formatted date rather than
        // Today, which lets the stored format show on the media screen.
        long threeDaysAgo = System.currentTimeMillis() - 3 * 86400000L;
        new File(camera, "img0.png").setLastModified(threeDaysAgo);
        MediaStoreStandIn.register(root);
        AppHarness.grantStorage();
        AlbumActivity albums = (AlbumActivity) AppHarness.launch();
        // Waits for at least one album row, so the Camera album exists before settings open and
        // before it is tapped later.
        AppHarness.waitFor(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);

        SettingActivity settings = openSettings(albums);
        SwitchCompat loop = (SwitchCompat) settings.binding.loopVideoSwitch;
        SwitchCompat auto = (SwitchCompat) settings.binding.autoPlaySwitch;
        SwitchCompat tap = (SwitchCompat) settings.binding.tapToChangeSwitch;
        SwitchCompat gesture = (SwitchCompat) settings.binding.videoGestureSwitch;
        // Defaults: loop and autoplay off, tap-to-change and gestures on.
        assertFalse(loop.isChecked());
        assertFalse(auto.isChecked());
        assertTrue(tap.isChecked());
        assertTrue(gesture.isChecked());
        // Each click flips its switch and writes 1 for on or 0 for off at once, as the reads right
        // after show, with -1 marking a missing key.
        loop.performClick();
        auto.performClick();
        tap.performClick();
        gesture.performClick();
        assertEquals(1, prefs().getInt("loopvideo", -1));
        assertEquals(1, prefs().getInt("playvideo_auto", -1));
        assertEquals(0, prefs().getInt("allow_taptochange", -1));
        assertEquals(0, prefs().getInt("allow_videogesture", -1));

        // The date-format row: eight radios labelled with today's date, the default one checked.
        ((TextView) settings.binding.optionText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(2131362525);
        String[] formats = {"dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MM-yyyy", "MM-dd-yyyy",
                "yyyy-MM-dd", "d MMMM yyyy", "MMMM d yyyy"};
        assertEquals(8, group.getChildCount());
        // Each radio's label is today's date in one format via SettingActivity.formatDate; only
        // the dd.MM.yyyy label may be checked, and the label serves as the assertion message.
        RadioButton isoRadio = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radio = (RadioButton) group.getChildAt(i);
            String label = radio.getText().toString();
            boolean isDefault = label.equals(SettingActivity.formatDate("dd.MM.yyyy"));
            assertEquals(label, isDefault, radio.isChecked());
            if (label.equals(SettingActivity.formatDate("yyyy-MM-dd"))) isoRadio = radio;
        }
        // Each radio stores the format it is labelled with.
        for (String format : formats) {
            ((TextView) settings.binding.optionText).performClick();
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            RadioGroup g = d.findViewById(2131362525);
            for (int i = 0; i < g.getChildCount(); i++) {
                RadioButton radio = (RadioButton) g.getChildAt(i);
                if (radio.getText().toString().equals(SettingActivity.formatDate(format))) radio.setChecked(true);
            }
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(d.isShowing());
            assertEquals(format, prefs().getString("date_format", null));
        }
        ((TextView) settings.binding.optionText).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        group = dialog.findViewById(2131362525);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radio = (RadioButton) group.getChildAt(i);
            if (radio.getText().toString().equals(SettingActivity.formatDate("yyyy-MM-dd"))) radio.setChecked(true);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yyyy-MM-dd", prefs().getString("date_format", null));

        // Back adds exactly one interstitial display and finishes settings.
        int count = InterstitialController.showCount;
        settings.onBackPressed();
        assertEquals(count + 1, InterstitialController.showCount);
        assertTrue(settings.isFinishing());

        // The media screen of the album heads its day group with the stored format.
        // The user taps the album's cover.
        clickable(findRecycler((ViewGroup) albums.getWindow().getDecorView()).getChildAt(0)).performClick();
        // The album's first row is tapped through its first clickable descendant, and the media
        // screen started from it must list more than one item.
        MediaActivity media = (MediaActivity) AppHarness.start(shadowOf(albums).getNextStartedActivity());
        AppHarness.waitFor(() -> media.adapter != null && media.adapter.getItemCount() > 1);
        // threeDaysAgo formatted as yyyy-MM-dd must be item 0's name and must appear in double
        // quotes in the text that AppHarness.tree returns for the decor view.
        String label = new SimpleDateFormat("yyyy-MM-dd").format(new Date(threeDaysAgo));
        assertEquals(label, ((model.Media) media.adapter.items.get(0)).name);
        assertTrue(AppHarness.tree(media.getWindow().getDecorView()).contains("\"" + label + "\""));

        // Tap-to-change off: the preview of the tapped image has no tap zones.
        clickable(findRecycler((ViewGroup) media.getWindow().getDecorView()).getChildAt(1)).performClick();
        // Row 1 is the image after the header; its preview is polled until tap_next exists, and
        // both tap zones must be GONE because allow_taptochange was stored as 0.
        Activity preview = AppHarness.start(shadowOf(media).getNextStartedActivity());
        AppHarness.waitFor(() -> preview.findViewById(com.TalvaTro.R.id.tap_next) != null);
        assertEquals(View.GONE, preview.findViewById(com.TalvaTro.R.id.tap_next).getVisibility());
        assertEquals(View.GONE, preview.findViewById(com.TalvaTro.R.id.tap_previous).getVisibility());
    }

    /** Stored values: only 1 turns a switch on; the stored format is checked, an unknown one none. */
    @Test
    public void switchesAndDialogShowTheStoredValues() {
        // playvideo_auto is seeded as 2 and must show as off, so only the value 1 turns a switch
        // on; commit() writes synchronously before the activity is built.
        prefs().edit().putInt("loopvideo", 1).putInt("playvideo_auto", 2).putInt("allow_taptochange", 0)
                .putInt("allow_videogesture", 1).putString("date_format", "MMMM d yyyy").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchCompat) settings.binding.loopVideoSwitch).isChecked());
        assertFalse(((SwitchCompat) settings.binding.autoPlaySwitch).isChecked());
        assertFalse(((SwitchCompat) settings.binding.tapToChangeSwitch).isChecked());
        assertTrue(((SwitchCompat) settings.binding.videoGestureSwitch).isChecked());
        // Setting the switches from storage stored nothing.
        assertEquals(2, prefs().getInt("playvideo_auto", -1));

        ((TextView) settings.binding.optionText).performClick();
        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(2131362525);
        // The checked radio is found through getCheckedRadioButtonId, and its label must be
        // today's date formatted as MMMM d yyyy.
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        assertEquals(SettingActivity.formatDate("MMMM d yyyy"), checked.getText().toString());

        // yyyy.MM.dd matches none of the eight choices, so the reopened dialog has no radio
        // checked and reports -1.
        prefs().edit().putString("date_format", "yyyy.MM.dd").commit();
        ((TextView) settings.binding.optionText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(-1, ((RadioGroup) dialog.findViewById(2131362525)).getCheckedRadioButtonId());
        // OK with nothing checked stores nothing and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("yyyy.MM.dd", prefs().getString("date_format", null));
    }

    private static View clickable(View view) {
        // Depth-first search for the first view with a click listener, testing the view itself
        // first; returns null for a leaf without a listener or a group with none below it.
        if (view.hasOnClickListeners()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView findRecycler(ViewGroup view) {
        // Depth-first search that tests each child before descending into it and returns the first
        // RecyclerView found; the root itself is never matched.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) return (RecyclerView) view.getChildAt(i);
            if (view.getChildAt(i) instanceof ViewGroup) {
                RecyclerView found = findRecycler((ViewGroup) view.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
