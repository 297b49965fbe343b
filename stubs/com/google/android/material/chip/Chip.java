// Stand-in for Material's Chip: a checkable view that forwards check changes to the app's listener.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The listener the app set; the chip's own check listener passes changes on to it. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) {
        super(context);
    }
}
