// Stand-in for the gesture views library's GestureController (com.alexvasilkov.gestures, renamed members): holds the zoom state of its view.
package com.alexvasilkov.gestures.views;

import android.view.View;

public final class GestureController {
    private final View view;

    GestureController(View view) {
        this.view = view;
    }

    /** Resets the zoom state to the fitted, unzoomed position and redraws the view. */
    public void k() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.invalidate();
    }
}
