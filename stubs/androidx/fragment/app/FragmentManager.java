// Stand-in for AndroidX Fragment's FragmentManager: adds fragments' views to containers and moves them with the activity's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A fragment is resumed while its activity is resumed and its pager lets it (only the current
 * page, for pagers that resume one page).
 */
public class FragmentManager {
    private final Activity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private boolean hostResumed;

    /** Made by the activity, one per activity. */
    public FragmentManager(Activity host) {
        this.host = host;
    }

    void add(ViewGroup container, Fragment fragment, boolean mayResume) {
        fragment.activity = host;
        fragment.mayResume = mayResume;
        added.add(fragment);
        // Only onCreateView runs before onResume here, whereas AndroidX also calls onAttach,
        // onCreate, onViewCreated and onStart on the way up.
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, fragment.savedState);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        updateResumed(fragment);
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.mayResume = false;
        updateResumed(fragment);
        View view = fragment.view;
        if (view != null) {
            // Of the teardown callbacks, only onPause (above) and onDestroyView run here, whereas
            // AndroidX also calls onStop, onDestroy and onDetach.
            fragment.onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        fragment.view = null;
        fragment.activity = null;
    }

    void setMayResume(Fragment fragment, boolean mayResume) {
        fragment.mayResume = mayResume;
        updateResumed(fragment);
    }

    private void updateResumed(Fragment fragment) {
        boolean resume = hostResumed && fragment.mayResume && fragment.isAdded();
        if (resume != fragment.resumed) {
            fragment.resumed = resume;
            if (resume) {
                fragment.onResume();
            } else {
                fragment.onPause();
            }
        }
    }

    /** Called by the activity. */
    public void dispatchResume() {
        hostResumed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            updateResumed(fragment);
        }
    }

    /** Called by the activity. */
    public void dispatchPause() {
        hostResumed = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            updateResumed(fragment);
        }
    }

    /** Called by the activity. */
    public void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }

    /** Called by the activity. */
    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onConfigurationChanged(newConfig);
        }
    }
}
