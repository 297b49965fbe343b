/*
 * Walks one album's selection through the action mode of MediaActivity, whose adapter is the
 * SelectionTracker. A long press starts selection, and the count view toggles select all. Each
 * action is fired as an action-mode menu click, followed by draining the main looper. Share and
 * set as are checked through the chooser intents they start. Delete is confirmed in a dialog and
 * completed by feeding the activity the result of its intent-sender request, after which the
 * emptied album closes the screen.
 */
package app.gallery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.TalvaTro.Activity.MediaActivity;
import com.TalvaTro.Activity.MediaScreenTest;
import com.TalvaTro.AppHarness;
import com.TalvaTro.GalleryTestRunner;
import com.TalvaTro.R;
import com.TalvaTro.Room.GalleryDatabase;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.AppUtils;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** Selection in the media grid, its count, info, share, set as and delete. */
@RunWith(GalleryTestRunner.class)
public class SelectionActionsTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    private static void act(SelectionTracker tracker, int id) {
        // Work posted by the click, such as showing a dialog, only runs once the main looper is
        // idled.
        tracker.actionCallback.onActionItemClicked(tracker.actionMode, new RoboMenuItem(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog's whole view tree is flattened to text, so labels and values can be
        // searched together.
        return AppHarness.tree(dialog.getWindow().getDecorView());
    }

    private static View thumbnail(MediaActivity activity, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idling first lets the grid lay out its children before one is looked up by position.
        return activity.binding.recyclerView.getChildAt(position).findViewById(R.id.image_view);
    }

    @Test
    public void longPressSelectsThenInfoShareSetAsAndDeleteEmptyTheAlbum() throws Exception {
        File root = AppHarness.sampleMedia(temp.getRoot());
        // A fixed date format lets the info dialog's date be rebuilt here and compared.
        AppUtils.setDateFormat(RuntimeEnvironment.getApplication(), "yyyy-MM-dd");
        MediaActivity activity = MediaScreenTest.openAlbum(root, "Camera");
        SelectionTracker tracker = activity.adapter;

        thumbnail(activity, 1).performLongClick();
        assertTrue(tracker.active);
        // The count reads selected over selectable items, here one of three media rows.
        assertEquals("1 / 3", tracker.countView.getText().toString());
        tracker.countView.performClick();
        // When only some items are selected, a tap on the count selects every item; a tap when all
        // are selected ends selection mode and clears the selection.
        assertEquals("3 / 3", tracker.countView.getText().toString());
        tracker.countView.performClick();
        assertFalse(tracker.active);
        assertTrue(tracker.selectedIds.isEmpty());

        thumbnail(activity, 1).performLongClick();
        String name = tracker.selectedMedia().get(0).name;
        act(tracker, R.id.action_info);
        String info = dialogText();
        // The single-item info shows the file's name, folder path, pixel size and today's date,
        // since the sample files are written during the test.
        assertTrue(info, info.contains(name) && info.contains(new File(root, "Camera").getAbsolutePath())
                && info.contains("64 x 48") && info.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        act(tracker, R.id.action_set_as);
        assertTrue(AppHarness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Set as is sent through a chooser that wraps an ACTION_ATTACH_DATA intent.
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        act(tracker, R.id.action_select_all);
        assertEquals("3 / 3", tracker.countView.getText().toString());
        act(tracker, R.id.action_info);
        // With several items selected, the info shows how many there are, in quotes, instead of
        // one file's details.
        assertTrue(dialogText().contains("\"3\""));
        act(tracker, R.id.action_share);
        assertTrue(AppHarness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing all three selected items puts one stream per item in the wrapped send intent.
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        act(tracker, R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming delete starts a request with code 1001 instead of deleting at once; the test
        // answers it with RESULT_OK.
        assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        activity.onActivityResult(1001, Activity.RESULT_OK, null);
        AppHarness.waitFor(() -> activity.isFinishing());
        // Only the emptied group's header row is left, in the grid and in the shared list.
        assertEquals(List.of("Today"), MediaScreenTest.names(activity));
        assertEquals(1, MediaActivity.items.size());
        // The album's database rows are removed along with its files.
        assertTrue(GalleryDatabase.getInstance(activity).mediaDao()
                .getByFolder(new File(root, "Camera").getAbsolutePath()).isEmpty());
        // An album left with no media closes its screen.
        assertTrue(activity.isFinishing());
    }
}
