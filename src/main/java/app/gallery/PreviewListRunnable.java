/*
 * Deferred task that calls PreviewActivity.refreshMediaList on the stored activity and list with
 * the flag set to true. Every action value takes this same call.
 */
package app.gallery;

import com.TalvaTro.Activity.PreviewActivity;

import java.util.ArrayList;

public final class PreviewListRunnable implements Runnable {

    public final PreviewActivity activity;
    /**
     * Raw ArrayList, passed through to refreshMediaList unchanged.
     */
    public final ArrayList items;
    public final int action;

    public PreviewListRunnable(PreviewActivity activity, ArrayList items, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        switch (action) {
            case 0 -> PreviewActivity.refreshMediaList(activity, items, true);
            default -> PreviewActivity.refreshMediaList(activity, items, true);
        }
    }
}
