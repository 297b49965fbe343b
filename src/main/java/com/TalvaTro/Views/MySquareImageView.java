/*
 * Makes every measured thumbnail square by deriving its height from its width.
 */
package com.TalvaTro.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A thumbnail as tall as it is wide, so grid cells are square whatever the column width. */
public class MySquareImageView extends ImageView {

    public MySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the width spec for both sides, then forces the height to the measured
        // width, so a 120px column gives a 120 by 120 cell.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int side = getMeasuredWidth();
        setMeasuredDimension(side, side);
    }
}
