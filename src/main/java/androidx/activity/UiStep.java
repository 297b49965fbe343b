/*
 * Runs one screen update on the UI thread, picking its work by kind: 3 calls updateSpanCount and
 * then sets the album adapter, and any other kind fills or refreshes the media grid from the
 * shared static item list. The target must be the screen type its kind expects, or the cast fails.
 */
package androidx.activity;

import java.util.ArrayList;

import app.gallery2.SelectionTracker;
import com.TalvaTro.Activity.AlbumActivity;
import com.TalvaTro.Activity.MediaActivity;

/**
 * The app's merged UI-thread step, picked by kind. Kind 3 puts the album screen's new adapter on
 * its list; kind 4 binds the media screen's loaded items to its grid.
 */
public final class UiStep implements Runnable {
    public final Object target;
    public final int kind;

    public UiStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                AlbumActivity activity = (AlbumActivity) target;
                activity.updateSpanCount();
                activity.binding.recyclerView.setAdapter(activity.getAdapter());
                break;
            }
            default: {
                MediaActivity activity = (MediaActivity) target;
                // The step may run after the screen was closed, and then it touches nothing.
                if (activity.isDestroyed()) {
                    return;
                }
                ArrayList<Object> items = MediaActivity.items;
                SelectionTracker adapter = activity.adapter;
                // A new adapter is built after a reset; otherwise the shown list is replaced only
                // when it changed.
                if (adapter == null) {
                    adapter = new SelectionTracker(activity, items);
                    activity.adapter = adapter;
                    activity.updateGridLayout();
                    activity.binding.recyclerView.setAdapter(adapter);
                } else if (adapter.itemsHash != items.hashCode()) {
                    // An ArrayList's hash code follows its elements, so the same items in the same
                    // order skip this swap and the full redraw.
                    adapter.items = items;
                    adapter.itemsHash = items.hashCode();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
