// Stand-in for Material's BottomSheetBehavior (obfuscated member names): drag helper, state, and the state setter.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    /** The drag helper that settles the sheet; null while the sheet is not laid out. */
    public ViewDragHelper M;
    /** The sheet's state; 2 is settling. */
    public int L;

    /** Sets the sheet's state. */
    public void j(int state) {
        L = state;
    }
}
