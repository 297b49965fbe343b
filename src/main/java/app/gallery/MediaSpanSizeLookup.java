/*
 * Gives each grid position its span so header items fill a full row while media items take one
 * cell. It reads the item straight from the SelectionTracker adapter attached to the activity's
 * recycler view, so that adapter must be set when the grid lays out.
 */
package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery2.SelectionTracker;

import com.TalvaTro.Activity.MediaActivity;

public final class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MediaActivity activity;
    public final int spanCount;

    public MediaSpanSizeLookup(MediaActivity mediaActivity, int spanCount) {
        this.activity = mediaActivity;
        this.spanCount = spanCount;
    }

    public final int getSpanSize(final int position) {
        // Position must index the adapter's items list; otherwise get throws
        // IndexOutOfBoundsException.
        model.Media media = (model.Media) ((SelectionTracker) this.activity.binding.recyclerView.getAdapter()).items.get(position);
        // Header items span the whole row.
        if (!media.isHeader) {
            return 1;
        }
        return this.spanCount;
    }
}
