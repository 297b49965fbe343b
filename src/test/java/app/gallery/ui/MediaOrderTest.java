/*
 * Checks MediaLoader2's sortMedia and groupByMode against settings written through AppUtils before
 * each call. sorted stores a sort type, sorts the shared list in place and reads back the names.
 * Each call therefore starts from the order the previous call left. groupByMode returns each
 * header as a Media row whose name is its label, followed by that group's items.
 */
package app.gallery.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.TalvaTro.GalleryTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.AppUtils;
import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The grid's sort bits and group keys and labels, through MediaLoader's sortMedia and groupByMode. */
@RunWith(GalleryTestRunner.class)
public class MediaOrderTest {
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final MediaLoader2 loader = new MediaLoader2(context, (list, init) -> { });

    private static Media media(String name, long size, long modified, long taken, int type) {
        // The name doubles as the id; size, modified and taken are the sort keys under test, and
        // the type picks the group in the type grouping.
        return new Media(name, name, "/d/" + name, "/d", size, modified, taken, type, 0);
    }

    private static List<String> names(List<Media> list) {
        return list.stream().map(m -> m.name).collect(Collectors.toList());
    }

    private List<String> sorted(int sortType, ArrayList<Media> items) {
        AppUtils.putInt(context, sortType, "media_sort_type");
        loader.sortMedia(items);
        return names(items);
    }

    @Test
    public void sortBitsPickTheKeyAndDirection() {
        ArrayList<Media> items = new ArrayList<>(Arrays.asList(
                media("b.jpg", 30, 1000, 9000, 1), media("C.mp4", 10, 3000, 8000, 2), media("a.gif", 20, 2000, 7000, 4)));
        // Bit 1 sorts by name ignoring case, so C.mp4 comes after b.jpg even though 'C' precedes
        // both 'a' and 'b' in character order.
        assertEquals(Arrays.asList("a.gif", "b.jpg", "C.mp4"), sorted(1, items));
        // Bit 4 keys on size, and 0x200 makes the order descending: 30, 20, 10.
        assertEquals(Arrays.asList("b.jpg", "a.gif", "C.mp4"), sorted(4 | 0x200, items));
        // Bit 8 gives b, a, C, which matches ascending modified times 1000, 2000, 3000.
        assertEquals(Arrays.asList("b.jpg", "a.gif", "C.mp4"), sorted(8, items));
        // Bit 2 keys on taken time, here descending: 9000, 8000, 7000.
        assertEquals(Arrays.asList("b.jpg", "C.mp4", "a.gif"), sorted(2 | 0x200, items));
    }

    @Test
    public void groupsGetHeaderRowsWithTheirLabels() {
        AppUtils.putInt(context, 8, "media_group_type");
        ArrayList<Media> items = new ArrayList<>(Arrays.asList(
                media("g.gif", 1, 1, 1, 4), media("v.mp4", 1, 1, 1, 2), media("i.jpg", 1, 1, 1, 1)));
        // Type groups come out as images, videos, GIFs whatever the input order, with each header
        // placed before its item.
        assertEquals(Arrays.asList("Images", "i.jpg", "Videos", "v.mp4", "GIFs", "g.gif"), names(loader.groupByMode(items)));

        long now = System.currentTimeMillis();
        AppUtils.putInt(context, 2 | 0x400, "media_group_type");
        // Taken is 0 on every item, so the three groups can only come from the modified times; the
        // newest group is listed first.
        items = new ArrayList<>(Arrays.asList(media("old.jpg", 1, now - 5 * DAY, 0, 1),
                media("today.jpg", 1, now, 0, 1), media("yesterday.jpg", 1, now - DAY, 0, 1)));
        // Groups older than yesterday are labelled with the date itself in dd.MM.yyyy form.
        String old = new SimpleDateFormat("dd.MM.yyyy").format(new Date(now - 5 * DAY));
        assertEquals(Arrays.asList("Today", "today.jpg", "YesterDay", "yesterday.jpg", old, "old.jpg"),
                names(loader.groupByMode(items)));
    }
}
