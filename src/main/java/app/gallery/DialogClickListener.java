/*
 * Maps a dialog button click to one action chosen by kind: kinds 0 to 2 only dismiss the dialog,
 * kind 3 reports a cancellation message to a zzbsp target, and any other kind cancels a
 * JsPromptResult target. The target's type must match the kind, or onClick throws
 * ClassCastException.
 */
package app.gallery;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.google.android.gms.internal.ads.zzbsp;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /** Selects the action taken on click. */
    public final int kind;
    /**
     * Never read by kinds 0 to 2, so it may be any value, even null, for them.
     */
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                ((zzbsp) target).b("User canceled the download.");
                return;
            default:
                ((JsPromptResult) target).cancel();
                return;
        }
    }
}
