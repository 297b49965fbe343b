// Stand-in for the gesture views library's GestureFrameLayout (com.alexvasilkov.gestures): a FrameLayout with its zoom controller.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GestureFrameLayout extends FrameLayout {
    private final GestureController controller = new GestureController(this);

    public GestureFrameLayout(Context context) {
        this(context, null);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureController getController() {
        return controller;
    }
}
