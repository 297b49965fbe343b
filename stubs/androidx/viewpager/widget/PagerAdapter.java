// Stand-in for AndroidX ViewPager's PagerAdapter: makes, removes and identifies a ViewPager's pages.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * No startUpdate or finishUpdate calls bracket page changes, unlike the library's adapter.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page for the position to the container and returns the object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Tells which page is the current one. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public abstract boolean isViewFromObject(View view, Object object);
}
