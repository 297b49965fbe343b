/*
 * Long-click counterpart of the click dispatcher: the stored kind picks a handler for the stored
 * target. Kind 0 starts selection mode on a photo, and every other kind hands the click to
 * SmaatoSdkBrowserActivity.g and returns its result.
 */
package app.gallery2;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public LongClickDispatcher(Object target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0 -> {
                    PhotoViewHolder self = (PhotoViewHolder) target;
                    try {
                        SelectionTracker adapter = self.adapter;
                        int position = self.getBindingAdapterPosition();
                        // Starts the action mode only when the adapter is not yet active, then
                        // marks the pressed position selected; any exception is printed and the
                        // long click is still reported as handled.
                        if (!adapter.active)
                            adapter.activity.startActionMode(adapter.actionCallback);
                        adapter.setSelected(position, true, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            default -> {
                    return SmaatoSdkBrowserActivity.g((SmaatoSdkBrowserActivity)target,v);
                }
        }
        return true;
    }
}
