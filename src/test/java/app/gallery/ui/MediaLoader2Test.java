/*
 * Runs MediaLoader2 twice on one album folder and checks what its callback delivers each time. The
 * first load is passed no earlier list and returns the rows already saved in the database, with
 * the init flag true. The second load is passed that list and returns the files found through the
 * media store, with the flag false. Results go into a synchronized list that AppHarness.waitFor
 * polls, because a delivery may arrive after load has returned.
 */
package app.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.MediaStoreStandIn;
import com.TalvaTro.Room.GalleryDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.AppUtils;
import model.Media;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The media screen's loading: the album's stored rows come first, then the media store's files. */
@RunWith(GalleryTestRunner.class)
public class MediaLoader2Test {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void storedRowsFirstThenTheMediaStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = AppHarness.sampleMedia(temp.getRoot());
        // A sibling folder whose name starts with the album's is not part of the album.
        AppHarness.writeImages(new File(root, "Camera2"), 1, android.graphics.Color.RED);
        MediaStoreStandIn.register(root);
        String camera = new File(root, "Camera").getAbsolutePath();
        // This row's file is never written to disk, so the first result can only have come from
        // the database.
        GalleryDatabase.getInstance(context).mediaDao().saveItems(Collections.singletonList(
                new Media("9", "old.png", camera + "/old.png", camera, 5, 1000, 1000, 1, 0)));
        AppUtils.putInt(context, 1, "media_group_type");
        AppUtils.putInt(context, 1, "media_sort_type");
        List<Object[]> results = Collections.synchronizedList(new ArrayList<>());
        MediaLoader2 loader = new MediaLoader2(context, (list, init) -> results.add(new Object[] {list, init}));

        loader.load(camera, false, null);
        assertTrue(AppHarness.waitFor(() -> results.size() == 1));
        ArrayList<?> stored = (ArrayList<?>) results.get(0)[0];
        assertEquals(true, results.get(0)[1]);
        assertEquals("old.png", ((Media) stored.get(0)).name);

        loader.load(camera, false, stored);
        assertTrue(AppHarness.waitFor(() -> results.size() == 2));
        assertEquals(false, results.get(1)[1]);
        List<String> names = new ArrayList<>();
        // Only the three sample files remain here, because old.png existed only as a database row.
        for (Object item : (ArrayList<?>) results.get(1)[0]) names.add(((Media) item).name);
        assertEquals(List.of("img0.png", "img1.png", "img2.png"), names);
    }
}
