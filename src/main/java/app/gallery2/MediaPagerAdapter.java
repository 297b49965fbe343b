/*
 * Supplies one page fragment per Media entry to a ViewPager, building each page's arguments from
 * the media object and the initializeFragments flag. It keeps fragmentsByPosition in step with the
 * pager, adding a fragment when instantiateItem returns it and removing it when destroyItem runs,
 * so the map holds only the pages currently instantiated.
 */
package app.gallery2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.gallery.GestureHolder;
import app.gallery.MediaPageFragment;
import app.gallery.VisibilityFragment;

import java.util.ArrayList;
import java.util.HashMap;

import model.Media;

public final class MediaPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList items;
    
    public final HashMap<Integer, Object> fragmentsByPosition = new HashMap<>();

    public boolean initializeFragments = true;

    public MediaPagerAdapter(FragmentManager fragmentManager, ArrayList items) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fragmentManager, 1);
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        fragmentsByPosition.remove(Integer.valueOf(position));
        super.destroyItem(container, position, obj);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Media media = (Media) items.get(position);
        // Media with type 2 get a GestureHolder and every other type gets a MediaPageFragment. The
        // flag is copied into the arguments when the page is built, so later changes affect only
        // pages created afterwards.
        Fragment galleryFragment = media.type == 2 ? new GestureHolder() : new MediaPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("media", media);
        args.putBoolean("initialize_fragment", this.initializeFragments);
        galleryFragment.setArguments(args);
        return galleryFragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment it already holds for the position or else calls
        // getItem; the cast requires both page classes to extend VisibilityFragment.
        VisibilityFragment fragment = (VisibilityFragment) super.instantiateItem(container, position);
        fragmentsByPosition.put(Integer.valueOf(position), fragment);
        return fragment;
    }
    
}
