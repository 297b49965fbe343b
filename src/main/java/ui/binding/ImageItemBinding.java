/*
 * Holds the views of a list item, a square thumbnail with title and subtitle text, under a
 * LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.TalvaTro.Views.MySquareImageView;

public final class ImageItemBinding implements ViewBinding {
    public final int bindingType;
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final MySquareImageView thumbnail;
    public final TextView titleView;

    /**
     * The first TextView becomes the title and the second the subtitle.
     */
    public ImageItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, MySquareImageView mySquareImageView, int i) {
        this.bindingType = i;
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.thumbnail = mySquareImageView;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every binding type yields the same root layout.
        switch (this.bindingType) {
            default:
                return this.rootLayout;
        }
    }
}
