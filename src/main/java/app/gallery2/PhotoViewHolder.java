/*
 * Holds one photo cell for SelectionTracker. A tap on the thumbnail goes to ClickDispatcher kind
 * 3, which opens the item, and a long press goes to LongClickDispatcher kind 0, which enters
 * selection mode.
 */
package app.gallery2;

import androidx.recyclerview.widget.RecyclerView;

import com.TalvaTro.Views.MySquareImageView;

import model.MediaItemBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SelectionTracker adapter;

    public final MediaItemBinding binding;

    public PhotoViewHolder(SelectionTracker adapter, MediaItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The binding's thumbnail must be a MySquareImageView, or this cast throws.
        MySquareImageView view = (MySquareImageView)binding.thumbnail;
        view.setOnClickListener(new ClickDispatcher(this,3));
        view.setOnLongClickListener(new LongClickDispatcher(this, 0));
    }
}
