package app.gallery;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final GestureHolder owner;

    @Override
    public final void onClick(View v) {
        int c = this.kind;
        GestureHolder b = this.owner;
        // Kinds 0 and 1 both reset zoom; every other kind value toggles the controls instead.
        switch (c) {
            case 0: {
                int state = GestureHolder.STATE;
                b.resetZoom();
                
                break;
            }
case 1: {
    int state = GestureHolder.STATE;
    b.resetZoom();
    
    break;
}

            default: 
                int state = GestureHolder.STATE;
                b.toggleControls();
                
        }
    }

    public ControlClickListener(GestureHolder b, int c) {
        this.kind = c;
        this.owner = b;
    }
}
