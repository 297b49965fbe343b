// Stand-in for the bundled player UI's TrackSelectionView (ExoPlayer UI, renamed members): the default and disable rows and the chosen overrides.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class TrackSelectionView extends LinearLayout {
    /** The "disable" row. */
    public final CheckedTextView a;
    /** The "default" row. */
    public final CheckedTextView b;
    /** The chosen track overrides. */
    public final Map c = new HashMap();
    /** Whether the renderer is disabled. */
    public boolean f;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // No labels or click handling here; ExoPlayer's rows are labelled and toggle the selection
        // on click.
        a = new CheckedTextView(context);
        b = new CheckedTextView(context);
        addView(a);
        addView(b);
    }
}
