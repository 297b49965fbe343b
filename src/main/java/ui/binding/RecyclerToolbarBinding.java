/*
 * Holds the views of a screen with a toolbar, a content layout and a recycler view, with a
 * LinearLayoutCompat as its root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.TalvaTro.Views.MyRecyclerView;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final int bindingType;
    public final LinearLayoutCompat compatRoot;
    public final LinearLayout contentLayout;
    public final MyRecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * bindingType is stored, but getRoot returns the same view whatever its value.
     */
    public RecyclerToolbarBinding(LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, MyRecyclerView myRecyclerView, Toolbar toolbar, int i) {
        this.bindingType = i;
        this.compatRoot = linearLayoutCompat;
        this.contentLayout = linearLayout;
        this.recyclerView = myRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so the compat root is returned for every type.
        switch (this.bindingType) {
            default:
                return this.compatRoot;
        }
    }
}
