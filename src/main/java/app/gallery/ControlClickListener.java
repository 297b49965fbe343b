/*
 * Routes a click on a gallery control to its GestureHolder: kinds 0 and 1 reset the zoom, and
 * every other kind toggles the controls.
 */
package app.gallery;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final GestureHolder owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                owner.resetZoom();
                
                break;
            }
case 1: {
    owner.resetZoom();
    
    break;
}

            // Any kind other than 0 or 1, including negative values, lands here.
            default: 
                owner.toggleControls();
                
        }
    }

    public ControlClickListener(GestureHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
