/*
 * Runs the launch path end to end. It registers the store over a folder, grants storage and
 * launches, then waits for the album adapter to fill and for every cover to be drawn. Finally it
 * saves a screenshot and prints the view tree. Album names, counts and the open count are checked
 * only for the made folder, since a folder given by the property can hold anything.
 */
package com.TalvaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Views.MySquareImageView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.AppUtils;
import model.Album;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher intent, Splash, the album screen with the albums of a folder of
 * real images. With -Dgallery.media=DIR the media store lists that folder instead of a made one.
 * Leaves target/start-screen.png and prints the activity and its view tree.
 */
@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherEndsOnAlbumScreenWithTheFoldersAlbums() throws Exception {
        String given = System.getProperty("gallery.media");
        // createTempDirectory gives a new empty folder on each run, so the only albums are the two
        // that sampleMedia writes.
        File root = given != null ? new File(given)
                : AppHarness.sampleMedia(Files.createTempDirectory("media").toFile());
        MediaStoreStandIn.register(root);
        AppHarness.grantStorage();

        Activity activity = AppHarness.launch();
        assertTrue(activity instanceof AlbumActivity);
        AlbumActivity albums = (AlbumActivity) activity;
        // The results of waitFor are not asserted; after a timeout the test goes on, and the album
        // checks below decide.
        AppHarness.waitFor(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);
        // The album covers decode in the background; the screen is taken once they are shown.
        AppHarness.waitFor(() -> coversShown(activity.getWindow().getDecorView()));

        AppHarness.snapshot(activity, new File("target/start-screen.png"));
        System.out.println(activity.getClass().getName() + "\n" + AppHarness.tree(activity.getWindow().getDecorView()));
        if (given == null) {
            List<String> names = new ArrayList<>();
            // Names are sorted so that screen order does not matter. Each entry is the name, a
            // space and the count, for example Camera 3.
            for (Album album : albums.getAlbums()) names.add(album.name + " " + album.count);
            Collections.sort(names);
            assertEquals(List.of("Camera 3", "Screens 2"), names);
            // Reads app_opencount with a default of 0; a value of 1 shows Splash counted this one
            // launch.
            assertEquals("Splash counted the open", 1, AppUtils.getInt(activity, 0, "app_opencount"));
        }
    }

    /**
     * True when every MySquareImageView in the tree has a drawable. A tree with none counts as
     * shown, which is why the adapter wait comes first.
     */
    private static boolean coversShown(View view) {
        if (view instanceof MySquareImageView) return ((ImageView) view).getDrawable() != null;
        if (!(view instanceof ViewGroup)) return true;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (!coversShown(((ViewGroup) view).getChildAt(i))) return false;
        }
        return true;
    }
}
