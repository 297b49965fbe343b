/*
 * Gives the grids a GridLayoutManager built from the layout's attributes at inflation.
 */
package com.TalvaTro.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TalvaTro.R;

/**
 * The album and media grids. The layout names the grid's layout manager and its column count
 * (app:layoutManager, app:spanCount); the screens then change the count on the GridLayoutManager.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        try {
            // Only the presence of app:layoutManager counts: whatever class it names, the grid
            // gets a GridLayoutManager. spanCount defaults to 1, and any value below 1 becomes 1.
            if (a.getString(R.styleable.RecyclerView_layoutManager) != null) {
                setLayoutManager(new GridLayoutManager(context, Math.max(1, a.getInt(R.styleable.RecyclerView_spanCount, 1))));
            }
        } finally {
            // Recycling in finally returns the attribute array even when reading it throws.
            a.recycle();
        }
    }
}
