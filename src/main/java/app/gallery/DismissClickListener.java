/*
 * Dismisses the dialog on every click; both branches of onClick act alike, so neither kind nor the
 * pressed button changes what happens.
 */
package app.gallery;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
