/*
 * Drives the album media grid end to end under Robolectric with native graphics. openAlbum
 * registers a temporary media root with MediaStoreStandIn, grants storage, launches the album
 * screen, taps the wanted album and starts the resulting MediaActivity once its adapter has
 * loaded. The first test checks the default day grouping, the thumbnails, the database rows
 * replaced by the media store, the preview intent and the all-media screen. The second drives the
 * group, sort, filter, column and settings menu items through choose, which toggles dialog options
 * and waits for the reload. names, headers, sortedAfterHeader and thumbnailsShown read the adapter
 * items and grid children that the assertions compare.
 */
package com.TalvaTro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import com.TalvaTro.Room.GalleryDatabase;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import com.TalvaTro.R;
import java.io.File;
import java.nio.file.Files;
import kotlin.jvm.internal.AppUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Media;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The media grid of an album, reached by tapping the album on the album screen. */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaScreenTest {
    /**
     * TemporaryFolder gives each test a fresh root for sampleMedia and deletes it afterwards, so
     * files copied or written into Camera do not carry over between tests.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /** Launcher -> album screen -> tap on the album named {@code name}; returns the media screen. */
    public static MediaActivity openAlbum(File root, String name) throws Exception {
        // Both steps happen before AppHarness.launch, so the launched album screen starts with the
        // root already registered and storage already granted.
        MediaStoreStandIn.register(root);
        AppHarness.grantStorage();
        AlbumActivity albums = (AlbumActivity) AppHarness.launch();
        RecyclerView list = albums.binding.recyclerView;
        // Makes up to three waits for the adapter and exactly two laid-out rows, stopping early
        // once the list has two children; a timed-out wait only leads to the next try, because
        // waitFor's result is ignored here.
        for (int i = 0; i < 3 && list.getChildCount() < 2; i++) {
            AppHarness.waitFor(() -> albums.getAdapter() != null && list.getChildCount() == 2);
        }
        // Adapter position i is used as child index i, which holds only while every row is laid
        // out from the top; every row whose name matches is tapped on its image_view.
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) {
            if (((model.Album) albums.getAdapter().getItems().get(i)).name.equals(name)) {
                list.getChildAt(i).findViewById(R.id.image_view).performClick();
            }
        }
        // The tap must have started an activity whose album extra is the absolute path of
        // root/name, and that same intent is handed to AppHarness.start, so the media screen
        // receives exactly what the tap produced.
        Intent next = shadowOf(albums).getNextStartedActivity();
        assertEquals(new File(root, name).getAbsolutePath(), next.getStringExtra("album"));
        MediaActivity media = (MediaActivity) AppHarness.start(next);
        // Returns only after the adapter exists and loading is false, so callers can read
        // adapter.items at once; the assertion fails the test if loading never ends within
        // waitFor's limit.
        assertTrue(AppHarness.waitFor(() -> media.adapter != null && !media.loading));
        return media;
    }

    /**
     * Collects item names in adapter order with header rows included, since every item is cast to
     * Media.
     */
    public static List<String> names(MediaActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.adapter.items) names.add(((Media) item).name);
        return names;
    }

    @Test
    public void albumTapShowsItsFilesUnderADayHeaderAndSavesThem() throws Exception {
        // A stale row named gone.png is saved for the Camera folder before the screen opens, so
        // the test can check that loading replaces the stored rows for that folder.
        File root = AppHarness.sampleMedia(temp.getRoot());
        String camera = new File(root, "Camera").getAbsolutePath();
        GalleryDatabase.getInstance(RuntimeEnvironment.getApplication()).mediaDao().saveItems(
                Collections.singletonList(new Media("9", "gone.png", camera + "/gone.png", camera, 5, 1000, 1000, 1, 0)));

        MediaActivity activity = openAlbum(root, "Camera");
        assertEquals("Camera", activity.getSupportActionBar().getTitle());
        // Default grouping: day modified, newest first; the header spans the row.
        assertEquals(List.of("Today", "img0.png", "img1.png", "img2.png"), sortedAfterHeader(names(activity)));
        // Thumbnails arrive asynchronously, so the grid is polled until every bound image_view has
        // a drawable before the header's width is compared with the grid's.
        RecyclerView grid = activity.binding.recyclerView;
        assertTrue(AppHarness.waitFor(() -> thumbnailsShown(grid)));
        // Child 0 is the day header; its width equals the grid's only when its span covers the
        // whole row.
        View header = grid.getChildAt(0);
        assertEquals(grid.getWidth(), header.getWidth());
        // The media store's files replaced the stored row and are saved in its place.
        assertTrue(AppHarness.waitFor(() -> GalleryDatabase.getInstance(activity).mediaDao().getByFolder(camera).size() == 3));
        for (Media stored : GalleryDatabase.getInstance(activity).mediaDao().getByFolder(camera)) {
            assertFalse(stored.name.equals("gone.png"));
        }
        // A tap on an item opens the preview at its file.
        grid.getChildAt(1).findViewById(R.id.image_view).performClick();
        // Child 1 and adapter item 1 are both the first file after the header, so the preview's
        // media extra must be that item's path.
        Media first = (Media) activity.adapter.items.get(1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(first.path, preview.getStringExtra("media"));

        // Without an album extra the screen lists all media.
        MediaActivity all = (MediaActivity) AppHarness.start(new Intent(activity, MediaActivity.class));
        assertTrue(AppHarness.waitFor(() -> all.adapter != null && all.adapter.itemCount() == 5));
        assertEquals(activity.getString(R.string.all_media), all.getSupportActionBar().getTitle());
    }

    /** Picks options in the dialog the menu item opens, presses OK and waits for the new grid. */
    private static void choose(MediaActivity activity, int menuItem, int... options) throws Exception {
        // The dialog is taken as the latest AlertDialog, so nothing else may open a dialog in
        // between; toggle is called on each id as a CompoundButton, in the order given.
        activity.onOptionsItemSelected(new RoboMenuItem(menuItem));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int option : options) ((CompoundButton) dialog.findViewById(option)).toggle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK is expected to reload the grid; waiting until loading is false makes the
        // next assertion see the new items.
        assertTrue(AppHarness.waitFor(() -> activity.adapter != null && !activity.loading));
    }

    /**
     * Keeps only rows flagged isHeader, in adapter order, so the compared lists are the group
     * titles as shown.
     */
    private static List<String> headers(MediaActivity activity) {
        List<String> headers = new ArrayList<>();
        for (Object item : activity.adapter.items) if (((Media) item).isHeader) headers.add(((Media) item).name);
        return headers;
    }

    @Test
    public void groupSortFilterAndColumnOptionsReshapeTheGrid() throws Exception {
        File root = AppHarness.sampleMedia(temp.getRoot());
        File camera = new File(root, "Camera");
        // anim.gif is a copy of a PNG's bytes and clip.mp4 is 64 zero bytes; with the three
        // samples, this gives five files spread over the kinds grouped below.
        Files.copy(new File(camera, "img0.png").toPath(), new File(camera, "anim.gif").toPath());
        Files.write(new File(camera, "clip.mp4").toPath(), new byte[64]);
        MediaActivity activity = openAlbum(root, "Camera");

        // Grouping by type in ascending order yields Images, Videos, GIFs; the span check confirms
        // that the header at position 0 spans getColumnCount() columns.
        choose(activity, R.id.action_group, R.id.group_type, R.id.order_ascending);
        assertEquals(List.of("Images", "Videos", "GIFs"), headers(activity));
        assertEquals(activity.getColumnCount(), activity.binding.recyclerView.getLayoutManager().getSpanSizeLookup().getSpanSize(0));
        choose(activity, R.id.action_group, R.id.group_extension);
        assertEquals(List.of("GIF", "MP4", "PNG"), headers(activity));
        // Day taken: the media store's datetaken is in milliseconds already.
        choose(activity, R.id.action_group, R.id.group_taken_day);
        // All five files fall under a single Today header, just as with the day-modified grouping
        // in the first test.
        assertEquals(List.of("Today"), headers(activity));

        // The sort dialog is opened only to check that sort_count is hidden while grouping by day
        // taken is active; it is then dismissed without OK, so the sort stays unchanged.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort));
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sort_count).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Grouping is turned off first, so the name sort below yields a flat list of five names
        // with no header row.
        choose(activity, R.id.action_group, R.id.group_none);
        choose(activity, R.id.action_sort, R.id.sort_name, R.id.order_ascending);
        assertEquals(List.of("anim.gif", "clip.mp4", "img0.png", "img1.png", "img2.png"), names(activity));
        // The video filter drops clip.mp4 and stores 5 under filter_type, which is read back with
        // 7 as the default.
        choose(activity, R.id.action_filter, R.id.filter_video);
        assertEquals(5, AppUtils.getInt(activity, 7, "filter_type"));
        assertEquals(List.of("anim.gif", "img0.png", "img1.png", "img2.png"), names(activity));

        // Six presses of column_plus leave eight spans; one column_minus then stores 7 as the
        // portrait column count, which is read back with 4 as the default.
        for (int i = 0; i < 6; i++) activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_column_plus));
        assertEquals(8, activity.binding.recyclerView.getLayoutManager().getSpanCount());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_column_minus));
        assertEquals(7, AppUtils.getInt(activity, 4, "media_colum_count_port"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After the switch to landscape, the screen hides contentLayout and uses a span count of
        // 4, separate from the portrait count of 7 stored above.
        RuntimeEnvironment.setQualifiers("+land");
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertEquals(4, activity.binding.recyclerView.getLayoutManager().getSpanCount());
    }

    /**
     * Sorts every name after the first and keeps the first in place, so [Today, img2.png,
     * img0.png, img1.png] becomes [Today, img0.png, img1.png, img2.png] and file order within the
     * day is ignored; an empty list makes subList(1, 0) throw.
     */
    private static List<String> sortedAfterHeader(List<String> names) {
        List<String> rest = new ArrayList<>(names.subList(1, names.size()));
        Collections.sort(rest);
        rest.add(0, names.get(0));
        return rest;
    }

    /**
     * Returns false while any child that has an image_view lacks a drawable; children without one,
     * such as headers, are skipped, and an empty grid counts as not shown.
     */
    private static boolean thumbnailsShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.image_view);
            if (image != null && image.getDrawable() == null) return false;
        }
        return grid.getChildCount() > 0;
    }
}
