/*
 * Binds an album thumbnail for the album adapter and sends thumbnail taps to ClickDispatcher kind
 * 0, which launches MediaActivity for the album at the holder's current position.
 */
package app.gallery2;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageItemBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

    public final AlbumAdapter adapter;
    
    public final ImageItemBinding binding;

    public AlbumViewHolder(AlbumAdapter adapter, ImageItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        ClickDispatcher listener = new ClickDispatcher(this, 0);
        binding.thumbnail.setOnClickListener(listener);
    }    

}
