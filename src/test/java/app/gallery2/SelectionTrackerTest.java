/*
 * Builds a SelectionTracker over a list that mixes header rows and media, and checks which
 * positions it keeps selected. Positions come back highest first, while selectedMedia keeps list
 * order.
 */
package app.gallery2;

import static org.junit.Assert.assertEquals;

import com.TalvaTro.Activity.MediaActivity;
import com.TalvaTro.GalleryTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The media grid's selection bookkeeping: taps in selection mode, select all by the count view, headers never selected. */
@RunWith(GalleryTestRunner.class)
public class SelectionTrackerTest {
    private static Media media(String name) {
        return new Media(name, name, "/d/" + name, "/d", 1, 1, 1, 1, 0);
    }

    @Test
    public void selectionKeepsMediaRowsOnly() {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class).get();
        // Positions 0 and 3 are headers; 1, 2 and 4 are media.
        ArrayList<Object> items = new ArrayList<>(Arrays.asList(
                new Media("Today"), media("a"), media("b"), new Media("YesterDay"), media("c")));
        SelectionTracker tracker = new SelectionTracker(activity, items);
        tracker.setSelected(1, true, true);
        // With the tracker active, openItem toggles selection: position 2 is added, and the header
        // at 3 is ignored.
        tracker.active = true;
        SelectionTracker.openItem(tracker, 2);
        SelectionTracker.openItem(tracker, 3);
        assertEquals(Arrays.asList(2, 1), tracker.getSelectedPositions());

        // The click dispatched with id 2 selects all media rows, as the three selected items show,
        // and still skips both headers.
        new ClickDispatcher(tracker.actionCallback, 2).onClick(null);
        List<Media> selected = tracker.getSelectedItems();
        assertEquals(3, selected.size());
        assertEquals(Arrays.asList(4, 2, 1), tracker.getSelectedPositions());

        // Opening a selected item again deselects it, leaving a and c.
        SelectionTracker.openItem(tracker, 2);
        assertEquals(Arrays.asList("a", "c"), Arrays.asList(tracker.selectedMedia().get(0).name, tracker.selectedMedia().get(1).name));
    }
}
