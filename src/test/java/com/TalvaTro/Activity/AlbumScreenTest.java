/*
 * Drives AlbumActivity through Robolectric, with sample folders registered in MediaStoreStandIn.
 * The tests cover the image-permission flow, building albums from files and the database, and
 * reconciling them after the files change. They also cover the options menu's stored settings, the
 * exit dialog across rotation, night mode across screens, and the album list's rules for
 * duplicates, shuffle and dates. Settings are read back through AppUtils keys and database state
 * through raw queries on gallery.db. Shown albums are read as name, count and media-type bits.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import com.TalvaTro.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.AppUtils;
import model.Album;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The album screen: permission, album list, options menu, exit dialog. */
@RunWith(GalleryTestRunner.class)
public class AlbumScreenTest {
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    private static AlbumActivity albumScreen(File root) throws Exception {
        // Registering before launch lets the screen's first media query see the folder's files.
        MediaStoreStandIn.register(root);
        return AppHarness.launchAlbums().get();
    }

    private static void deny(AlbumActivity activity, boolean askAgain) {
        // The rationale flag decides what follows a denial: true makes the screen ask again, and
        // false makes it show the settings dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(IMAGES, askAgain);
        activity.onRequestPermissionsResult(100, new String[] {IMAGES}, new int[] {PackageManager.PERMISSION_DENIED});
    }

    /** The user's tap on a dialog button; the dialog hands the click on through the main looper. */
    private static void tap(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static AlertDialog permissionDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails at once if the denial did not bring up the dialog.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void deniedAskedAgain_thenForGood_dialogOpensSettings_returnStillDeniedCloses() throws Exception {
        AlbumActivity activity = albumScreen(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = screen.getLastRequestedPermission();
        assertEquals(IMAGES, first.requestedPermissions[0]);
        deny(activity, true);
        // A new request object shows that the permission was asked for again, not merely kept.
        assertNotSame(first, screen.getLastRequestedPermission());
        assertEquals(IMAGES, screen.getLastRequestedPermission().requestedPermissions[0]);
        deny(activity, false);
        // The positive button opens this app's details page in system settings and waits for a
        // result.
        tap(permissionDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getData().toString());
        // Coming back with the permission still denied closes the screen with a toast.
        screen.receiveResult(settings.intent, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionDialogExitBackAndGrantedReturn() throws Exception {
        AlbumActivity activity = albumScreen(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        deny(activity, false);
        tap(permissionDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button closes the screen, just as a still-denied return does.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        activity = AppHarness.launchAlbums().get();
        deny(activity, false);
        // The earlier screen's toast is cleared, so the check reads only the toast shown after
        // back.
        ShadowToast.reset();
        // Back on the dialog is handled like its negative button.
        permissionDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // Allowed in the settings page: the return keeps the screen and the albums load.
        activity = AppHarness.launchAlbums().get();
        deny(activity, false);
        tap(permissionDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Granting before the result arrives makes the return keep the screen open.
        AppHarness.grantStorage();
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertFalse(activity.isFinishing());
    }

    private static void file(File folder, String name, int bytes, long modified) throws Exception {
        // Zero-filled content of the given length sets the file size, and the modified time is set
        // only after writing, because writing changes it.
        folder.mkdirs();
        File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        f.setLastModified(modified);
    }

    private static List<String> column(String sql) {
        File path = RuntimeEnvironment.getApplication().getDatabasePath("gallery.db");
        List<String> rows = new ArrayList<>();
        // The app's database file is opened read-only, so what the screen stored can be read
        // without going through its DAO.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        // Rows are sorted so that comparisons do not depend on query order.
        java.util.Collections.sort(rows);
        return rows;
    }

    private static List<String> shown(AlbumActivity activity) {
        List<String> names = new ArrayList<>();
        // mediaTypes holds bits 1 for images, 2 for video and 4 for GIF, so Clips shows 6.
        for (Album album : activity.getAdapter().getItems()) names.add(album.name + " " + album.count + " " + album.mediaTypes);
        return names;
    }

    @Test
    public void albumsGroupedSortedStoredAndReconciledAfterFilesChange_tapOpensMedia() throws Exception {
        File root = Files.createTempDirectory("m").toFile();
        long day = 86_400_000L, now = System.currentTimeMillis();
        // Folder dates are spread one day apart, so newest first gives Clips, Screens, Camera.
        AppHarness.writeImages(new File(root, "Camera"), 3, Color.BLUE);
        for (File f : new File(root, "Camera").listFiles()) f.setLastModified(now - 3 * day);
        AppHarness.writeImages(new File(root, "Screens"), 2, Color.GREEN);
        for (File f : new File(root, "Screens").listFiles()) f.setLastModified(now - 2 * day);
        file(new File(root, "Clips"), "clip.mp4", 300, now - day);
        file(new File(root, "Clips"), "anim.gif", 200, now - day);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(new File(root, "Clips/clip.mp4").getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        MediaStoreStandIn store = MediaStoreStandIn.register(root);
        AppHarness.grantStorage();
        ActivityController<AlbumActivity> controller = AppHarness.launchAlbums();
        AlbumActivity activity = controller.get();
        // The albums load asynchronously; waiting for three of them lets the asserts below see a
        // finished list.
        AppHarness.waitFor(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() == 3);
        // Default sort 0x202: date taken, newest first; Clips holds a video and a GIF (2 + 4).
        assertEquals(List.of("Clips 2 6", "Screens 2 1", "Camera 3 1"), shown(activity));
        Album clips = activity.getAdapter().getItems().get(0);
        // The total size adds the file lengths: 300 + 200.
        assertEquals(500, clips.totalSize);
        assertEquals(new File(root, "Clips").getPath(), clips.path);
        assertTrue(clips.coverPath.startsWith(clips.path));
        // Seven media rows are stored: 3 + 2 + 2.
        assertTrue(AppHarness.waitFor(() -> column("SELECT path FROM media").size() == 7));
        assertEquals(3, column("SELECT name FROM album").size());

        // Files change: one more in Camera, Screens gone, a new folder; the return to the screen reconciles.
        Album camera = activity.getAdapter().getItems().get(2);
        // new.jpg takes Camera's date, so the order changes only through Notes and Screens.
        file(new File(root, "Camera"), "new.jpg", 100, now - 3 * day);
        for (File f : new File(root, "Screens").listFiles()) f.delete();
        file(new File(root, "Notes"), "note.png", 100, now);
        store.scan(root);
        // Pausing and resuming the screen triggers the reconcile.
        controller.pause().resume();
        AppHarness.waitFor(() -> shown(activity).equals(List.of("Notes 1 1", "Clips 2 6", "Camera 4 1")));
        assertEquals(List.of("Notes 1 1", "Clips 2 6", "Camera 4 1"), shown(activity));
        // Camera's Album object is updated in place rather than replaced.
        assertTrue(camera == activity.getAdapter().getItems().get(2));
        // After the change the stored rows are 4 + 2 + 1, seven again, and the Screens album row
        // is gone.
        assertTrue(AppHarness.waitFor(() -> column("SELECT name FROM album").equals(List.of("Camera", "Clips", "Notes"))
                && column("SELECT path FROM media").size() == 7));
        assertEquals(List.of("4"), column("SELECT count FROM album WHERE name = 'Camera'"));

        // Tapping an album opens the media screen for its folder.
        androidx.recyclerview.widget.RecyclerView list = activity.binding.recyclerView;
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Clips".contentEquals(((android.widget.TextView) row.findViewById(R.id.name)).getText())) {
                // The click goes to the image view inside the row, not to the row itself.
                row.findViewById(R.id.image_view).performClick();
            }
        }
        Intent media = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), media.getComponent().getClassName());
        // The media screen receives the album's folder path under the album extra.
        assertEquals(clips.path, media.getStringExtra("album"));

        // A photo added while the screen stays open: the media store's change reloads the albums.
        file(new File(root, "Notes"), "more.png", 100, now);
        store.scan(root);
        // No pause or resume this time: the change notification on the images URI alone makes the
        // screen reload.
        activity.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        assertTrue(AppHarness.waitFor(() -> activity.getAdapter() != null && shown(activity).equals(List.of("Notes 2 1", "Clips 2 6", "Camera 4 1"))));
    }

    private static AlbumActivity grantedScreen() throws Exception {
        AppHarness.grantStorage();
        AlbumActivity activity = albumScreen(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        // sampleMedia gives two albums, Camera and Screens.
        AppHarness.waitFor(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() == 2);
        return activity;
    }

    private static Dialog menu(AlbumActivity activity, int item) {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(item)));
        return ShadowDialog.getLatestDialog();
    }

    private static int stored(String key) {
        // A default of -1 tells an unset key apart from the stored values checked here.
        return AppUtils.getInt(RuntimeEnvironment.getApplication(), -1, key);
    }

    @Test
    public void optionsMenu() throws Exception {
        AlbumActivity activity = grantedScreen();
        GridLayoutManager grid = (GridLayoutManager) activity.binding.recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // Three plus steps from 3 stop at 5, and four minus steps from 5 stop at 2, so the
        // portrait count stays within 2 to 5; the landscape key is never written.
        for (int i = 0; i < 3; i++) menu(activity, R.id.action_column_plus);
        assertEquals(5, stored("album_colum_count_port"));
        assertEquals(5, grid.getSpanCount());
        for (int i = 0; i < 4; i++) menu(activity, R.id.action_column_minus);
        assertEquals(2, stored("album_colum_count_port"));
        assertEquals(-1, stored("album_colum_count_land"));

        Dialog sort = menu(activity, R.id.action_sort);
        ((RadioButton) sort.findViewById(R.id.sort_name)).setChecked(true);
        ((RadioButton) sort.findViewById(R.id.order_descending)).setChecked(true);
        tap(sort, DialogInterface.BUTTON_POSITIVE);
        // Name order with the descending bit is stored as 1 | 0x200, which puts Screens before
        // Camera.
        assertEquals(1 | 0x200, stored("album_sort_type"));
        AppHarness.waitFor(() -> shown(activity).equals(List.of("Screens 2 1", "Camera 3 1")));
        assertEquals(List.of("Screens 2 1", "Camera 3 1"), shown(activity));

        Dialog filter = menu(activity, R.id.action_filter);
        // GIFs are included by default; clearing video and GIF leaves only the image bit, 1.
        assertTrue(((CheckBox) filter.findViewById(R.id.filter_gif)).isChecked());
        ((CheckBox) filter.findViewById(R.id.filter_video)).setChecked(false);
        ((CheckBox) filter.findViewById(R.id.filter_gif)).setChecked(false);
        tap(filter, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, stored("filter_type"));

        Dialog viewType = menu(activity, R.id.action_view_type);
        ((RadioButton) viewType.findViewById(R.id.view_type_list)).setChecked(true);
        tap(viewType, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, stored("album_view_type"));
        // The list view shows one album per row, so the grid drops to a single column.
        assertEquals(1, grid.getSpanCount());
        assertEquals(1, activity.getAdapter().getAlbumViewType());

        menu(activity, R.id.action_night_on);
        assertEquals(32, stored("screenmode_type"));
        menu(activity, R.id.action_night_off);
        assertEquals(16, stored("screenmode_type"));
        menu(activity, R.id.action_night_system);
        assertEquals(-100, stored("screenmode_type"));

        menu(activity, R.id.action_privacy_policy);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is the privacy policy URL from resources, opened with ACTION_VIEW.
        assertEquals(activity.getString(R.string.privacy_policy_url), link.getDataString());
        menu(activity, R.id.action_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialog_cancelClosesDialog_exitClosesApp_landscapeHidesBars() throws Exception {
        AppHarness.grantStorage();
        MediaStoreStandIn.register(AppHarness.sampleMedia(Files.createTempDirectory("m").toFile()));
        ActivityController<AlbumActivity> controller = AppHarness.launchAlbums();
        AlbumActivity activity = controller.get();
        activity.onBackPressed();
        // The exit dialog is kept on the activity, and the same dialog is shown again on the next
        // back.
        Dialog exit = activity.exitDialog;
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.native_container));
        // Cancel only dismisses the dialog; the screen stays open.
        exit.findViewById(R.id.exit_dialog_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // A rotation keeps the screen (the manifest's configChanges) and takes the landscape columns.
        AppUtils.putInt(activity, 5, "album_colum_count_land");
        RuntimeEnvironment.setQualifiers("+land");
        // Getting the same activity instance back shows that the change did not recreate it.
        assertSame(activity, controller.configurationChange().get());
        assertEquals(5, ((GridLayoutManager) activity.binding.recyclerView.getLayoutManager()).getSpanCount());
        // In landscape the content layout and the exit dialog's buttons are hidden; portrait
        // brings both back, along with the 3 columns.
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.exit_dialog_buttons).getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(3, ((GridLayoutManager) activity.binding.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_dialog_buttons).getVisibility());
        activity.onBackPressed();
        // Exit both dismisses the dialog and finishes the screen.
        exit.findViewById(R.id.exit_dialog_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    /** Dark, then Light: the app started again in that mode shows its screens and dialogs in it. */
    @Test
    public void nightItems_screensAndDialogsFollowTheMode() throws Exception {
        AlbumActivity activity = grantedScreen();
        for (boolean night : new boolean[] {true, false}) {
            menu(activity, night ? R.id.action_night_on : R.id.action_night_off);
            // The mode item is chosen on the old screen; the qualifiers and a fresh launch then
            // show the result in the new mode.
            RuntimeEnvironment.setQualifiers(night ? "+night" : "+notnight");
            activity = AppHarness.launchAlbums().get();
            assertEquals(night, dark(activity));
            assertEquals(night, dark(menu(activity, R.id.action_sort).getContext()));
            activity.onBackPressed();
            View exitRoot = (View) activity.exitDialog.findViewById(R.id.native_container).getParent();
            // The exit dialog's darkness is read from its root view's background colour.
            assertEquals(night, Color.luminance(((ColorDrawable) exitRoot.getBackground()).getColor()) < 0.5f);
            menu(activity, R.id.action_settings);
            assertEquals(night, dark(AppHarness.start(shadowOf(activity).getNextStartedActivity())));
            // The settings screen and the first album's media screen are checked as well, so every
            // screen follows the mode.
            assertEquals(night, dark(AppHarness.openFirstAlbum(activity)));
        }
    }

    private static boolean dark(Context context) {
        TypedValue background = new TypedValue();
        // A theme counts as dark when its colorBackground has a luminance under 0.5.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return Color.luminance(background.data) < 0.5f;
    }

    @Test
    public void albumRules_canonicalDuplicatesDropped_shuffleBit_datesByDirection() throws Exception {
        AlbumActivity activity = grantedScreen();
        File camera = new File(activity.getAlbums().get(0).path).getParentFile();
        ArrayList<Album> given = new ArrayList<>();
        // Twelve albums with distinct names and folders A0 to A11, with both dates equal to the
        // index.
        for (int i = 0; i < 12; i++) given.add(new Album("A" + (char) ('a' + i), 1, "", camera + "/A" + i, 0, i, i, 1));
        // x/../A0 resolves to A0's folder, so this album is a duplicate and is dropped.
        given.add(new Album("dup", 1, "", camera + "/x/../A0", 0, 0, 0, 1));
        activity.showAlbums(given);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(12, activity.getAdapter().getItemCount());
        assertFalse(activity.getAdapter().getItems().stream().anyMatch(a -> a.name.equals("dup")));
        // Bit 0x100 shuffles the list: the twelve albums stay but lose the given order, and
        // keeping that order by chance has odds of 1 in 12!, about 479 million.
        AppUtils.putInt(activity, 0x100, "album_sort_type");
        activity.showAlbums(given);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(12, activity.getAdapter().getItemCount());
        assertFalse(given.subList(0, 12).equals(activity.getAdapter().getItems()));

        // An album takes the smaller dates of its first and last media, the larger with bit 0x200.
        File folder = new File(camera, "Dates");
        // Two files with modified times of 1,000,000 and 9,000,000 ms are the album's first and
        // last media.
        file(folder, "a.png", 10, 1_000_000L);
        file(folder, "b.png", 10, 9_000_000L);
        MediaStoreStandIn.register(folder);
        for (int sort : new int[] {1, 1 | 0x200}) {
            AppUtils.putInt(activity, sort, "album_sort_type");
            Album shown = new Album("Dates", 2, "", folder.getPath(), 0, 0, 0, 0);
            // refreshAlbums updates the Album it is passed in place, so the same object is checked
            // afterwards.
            new app.gallery.ui.AlbumRefresher(activity, null).refreshAlbums(new ArrayList<>(List.of(shown)));
            // The ascending sort keeps the smaller date, 1,000,000, and 0x200 keeps the larger,
            // 9,000,000; the size is 10 + 10 either way.
            assertEquals(sort == 1 ? 1_000_000L : 9_000_000L, shown.dateModified);
            assertEquals(20, shown.totalSize);
        }
    }
}
