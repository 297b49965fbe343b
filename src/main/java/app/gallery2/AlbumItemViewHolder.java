/*
 * Holds one album thumbnail row for the album adapter. On construction it routes taps on the
 * thumbnail to ClickDispatcher kind 1, which opens the tapped album in MediaActivity.
 */
package app.gallery2;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageItemBinding;

public final class AlbumItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final AlbumAdapter adapter;

    public final ImageItemBinding binding;

    public AlbumItemViewHolder(AlbumAdapter adapter, ImageItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher listener = new ClickDispatcher(this, 1);
        binding.thumbnail.setOnClickListener(listener);
    }
    
}
