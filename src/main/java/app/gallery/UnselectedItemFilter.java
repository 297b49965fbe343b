/*
 * Predicate over Media items that keeps those whose path is not in the activity's viewedPaths set.
 * Actions 0 and 1 behave identically, and any other value also rejects locked items.
 */
package app.gallery;

import com.TalvaTro.Activity.PreviewActivity;

import java.util.function.Predicate;

import model.Media;

public final class UnselectedItemFilter implements Predicate<Media> {

    public final PreviewActivity activity;
    public final int action;

    public UnselectedItemFilter(PreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public boolean test(Media m) {
        return switch (this.action) {
            case 0 -> !activity.viewedPaths.contains(m.path);
            case 1 -> !activity.viewedPaths.contains(m.path);
            default -> {
                int defaultZero = PreviewActivity.DEFAULT_ZERO;
                // A locked item is rejected even if its path was never viewed, and an unlocked one
                // passes only when its path is absent from viewedPaths.
                yield !m.locked && !activity.viewedPaths.contains(m.path);
            }
        };
    }
}
