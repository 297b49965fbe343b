/*
 * Wraps one media grid cell: the frame that getRoot hands to the grid, and the thumbnail view the
 * grid draws into.
 */
package model;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.TalvaTro.Views.MySquareImageView;

/** A media grid cell (item_media): its frame and the square thumbnail. */
public final class MediaItemBinding implements ViewBinding {
    private final FrameLayout root;
    /**
     * Stored as Object, so callers cast it back to the image view type before loading a picture
     * into it.
     */
    public final Object thumbnail;

    public MediaItemBinding(FrameLayout root, MySquareImageView thumbnail) {
        this.root = root;
        this.thumbnail = thumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
