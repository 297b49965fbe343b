/*
 * Handles a button of the delete confirmation over the grid's selection. The selection is read
 * from the adapter at click time, so it holds exactly the items selected when the user confirms.
 */
package app.gallery2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

import com.TalvaTro.Activity.MediaActivity;

import kotlin.jvm.internal.MediaUtils;
import model.Media;

/**
 * The grid's delete confirmation: kind 1 (OK) deletes the selected items, through the system's
 * delete request from API 30 (its OK result, request 1001, removes them from the grid) and at
 * once below it; kind 0 only closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SelectionTracker selector;
    public final int kind;

    public DialogClickListener(SelectionTracker selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes on every button, before the kind check.
        dialog.dismiss();
        if (kind != 1) return;
        MediaActivity activity = selector.activity;
        ArrayList<Media> selected = selector.selectedMedia();
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<Uri> uris = new ArrayList<>();
            // Each selected item becomes a content URI for one batched request, whose outcome
            // reaches the activity later as a result.
            for (Media media : selected) uris.add(MediaUtils.getContentUri(media));
            MediaUtils.requestDelete(activity, uris);
        } else {
            for (Media media : selected) MediaUtils.deleteFile(activity, media.path);
            // Calls the result handler directly with no intent data, so the older path ends in the
            // same grid update as an approved request.
            activity.onActivityResult(1001, Activity.RESULT_OK, null);
        }
    }
}
