/*
 * Binds the ScrollView root and the nine radio buttons shared by the sort and group dialogs, so
 * dialog code can read and set each option and turn it into or back from its bit. The binding
 * keeps the buttons only in the order they are passed and does no mapping of its own; a caller
 * that passes them in a different order makes every option stand for the wrong bit. getRoot
 * returns the ScrollView that the dialog shows.
 */
package ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * The sort and group dialogs: nine radio buttons in the order the dialog code passes them,
 * optionC to optionK, each storing one bit. Sort: C ascending, D descending (0x200), E item count
 * (0x80, albums only), F date modified (8), G date taken (2), H name (1), I path (0x20), J random
 * (0x100), K size (4). Group: C day taken (4), D month taken (0x80), E none (1), F extension
 * (0x10), G type (8), H day modified (2), I month modified (0x40), J ascending, K descending (0x400).
 */
public final class MediaDialogBinding implements ViewBinding {
    public final ScrollView root;
    public final RadioButton optionC;
    public final RadioButton optionD;
    public final RadioButton optionE;
    public final RadioButton optionF;
    public final RadioButton optionG;
    public final RadioButton optionH;
    public final RadioButton optionI;
    public final RadioButton optionJ;
    public final RadioButton optionK;

    public MediaDialogBinding(ScrollView root, RadioButton optionC, RadioButton optionD, RadioButton optionE,
            RadioButton optionF, RadioButton optionG, RadioButton optionH, RadioButton optionI,
            RadioButton optionJ, RadioButton optionK, int type) {
        this.root = root;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.optionI = optionI;
        this.optionJ = optionJ;
        this.optionK = optionK;
    }

    /**
     * The nine-button form forwards to the full constructor with 1 as the trailing int, so both
     * forms bind the same nine buttons in the same way.
     */
    public MediaDialogBinding(ScrollView root, RadioButton optionC, RadioButton optionD, RadioButton optionE,
            RadioButton optionF, RadioButton optionG, RadioButton optionH, RadioButton optionI,
            RadioButton optionJ, RadioButton optionK) {
        this(root, optionC, optionD, optionE, optionF, optionG, optionH, optionI, optionJ, optionK, 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
