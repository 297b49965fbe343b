// Stand-in for the gesture views library's GestureImageView (com.alexvasilkov.gestures): an ImageView that fits its image.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureImageView extends ImageView {
    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
