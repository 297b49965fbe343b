// Stand-in for AndroidX Fragment's FragmentStatePagerAdapter: pager pages that are fragments, made per page and removed when the page goes, their saved state handed to the page made again.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    /** Behavior 1: only the current page's fragment is resumed; otherwise all pages are. */
    private static final int RESUME_ONLY_CURRENT = 1;

    private final FragmentManager fragmentManager;
    private final int behavior;
    private Fragment current;
    private final HashMap<Integer, Bundle> savedStates = new HashMap<>();

    public FragmentStatePagerAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getItem runs on every call here, whereas AndroidX first reuses the fragment it already
        // holds for that position.
        Fragment fragment = getItem(position);
        fragment.savedState = savedStates.get(position);
        // The add happens at once here, whereas AndroidX queues it in a transaction committed in
        // finishUpdate.
        fragmentManager.add(container, fragment, behavior != RESUME_ONLY_CURRENT);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == current) {
            current = null;
        }
        Bundle state = new Bundle();
        fragment.onSaveInstanceState(state);
        savedStates.put(position, state);
        fragmentManager.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == current) {
            return;
        }
        if (current != null && behavior == RESUME_ONLY_CURRENT) {
            fragmentManager.setMayResume(current, false);
        }
        current = fragment;
        if (fragment != null) {
            fragmentManager.setMayResume(fragment, true);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
