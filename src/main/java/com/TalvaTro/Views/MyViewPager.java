/*
 * Gives the preview layout a ViewPager of its own type, inflated from XML through the two-argument
 * constructor.
 */
package com.TalvaTro.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The preview screen's pager of media pages. */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
