/*
 * Closes the album screen's exit dialog on click: kind 0 only dismisses it, while any other kind
 * also finishes the activity.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import com.TalvaTro.Activity.AlbumActivity;

public final class AlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The null and isShowing checks skip a dialog that was never created or is already
                // closed.
                Dialog dialog = activity.exitDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.exitDialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog = activity.exitDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.exitDialog.dismiss();
                }
                // Any nonzero kind, for example 1, dismisses a showing dialog first and then
                // finishes the activity.
                activity.finish();
                return;
            }
        }
    }

    public AlbumClickListener(AlbumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
