/*
 * Holds the views of the exit dialog layout as fields so callers reach them directly. The
 * constructor only stores the given views, and root() hands back the top layout widened to a plain
 * View.
 */
package data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

/** The exit dialog: a button closing the dialog, one closing the app, their bar, the ad container. */
public final class ExitDialogBinding {
    /**
     * Kept private and reached only through root().
     */
    private final RelativeLayout root;
    public final Object confirmButton;
    public final Object cancelButton;
    public final Object buttonBar;
    public final Object adContainer;

    public ExitDialogBinding(RelativeLayout root, LinearLayout confirmButton, LinearLayout cancelButton,
            LinearLayoutCompat buttonBar, LinearLayout adContainer, int type) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
        this.adContainer = adContainer;
    }

    public View root() {
        return root;
    }
}
