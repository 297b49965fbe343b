// Stand-in for AndroidX ViewPager's ViewPager: pages side by side, paged by swipes or by code, with page change listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Page n lies at x = n * width; the pager shows a page by scrolling to it. Pages within the
 * offscreen limit of the current one are kept, the others are given back to the adapter.
 */
public class ViewPager extends ViewGroup {
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    /**
     * Every settle takes this fixed time here; the library scales the duration with distance and
     * fling speed, up to 600 ms.
     */
    private static final int SETTLE_MS = 250;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final TreeMap<Integer, Object> pages = new TreeMap<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private int scrollState = STATE_IDLE;
    private boolean dragging;
    private boolean firstLayout = true;
    private float downX;
    private float downY;
    private float lastX;
    private VelocityTracker velocityTracker;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /** The old adapter's pages are given back to it; the new one starts at its first page. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (Map.Entry<Integer, Object> page : pages.entrySet()) {
                this.adapter.destroyItem(this, page.getKey(), page.getValue());
            }
            pages.clear();
            removeAllViews();
        }
        this.adapter = adapter;
        currentItem = 0;
        firstLayout = true;
        scroller.abortAnimation();
        scrollTo(0, 0);
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Scrolls smoothly once the adapter's pages have been laid out, jumps before that. */
    public void setCurrentItem(int item) {
        setCurrentItem(item, !firstLayout);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        int target = item * getWidth();
        if (smoothScroll && getWidth() > 0) {
            settleTo(target);
        } else {
            scroller.abortAnimation();
            scrollTo(target, 0);
            setScrollState(STATE_IDLE);
        }
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Object> page = it.next();
            if (page.getKey() < first || page.getKey() > last) {
                it.remove();
                adapter.destroyItem(this, page.getKey(), page.getValue());
            }
        }
        for (int position = first; position <= last; position++) {
            if (!pages.containsKey(position)) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        if (count > 0) {
            adapter.setPrimaryItem(this, currentItem, pages.get(currentItem));
        }
        requestLayout();
    }

    private int positionOf(View child) {
        for (Map.Entry<Integer, Object> page : pages.entrySet()) {
            if (adapter.isViewFromObject(child, page.getValue())) {
                return page.getKey();
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = adapter == null ? -1 : positionOf(child);
            if (position >= 0) {
                // Every page is one pager width wide; the library sizes pages by the adapter's
                // getPageWidth.
                child.layout(position * width, 0, position * width + width, height);
            }
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(currentItem * width, 0);
        }
        firstLayout = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = getWidth();
        if (width > 0) {
            int position = l / width;
            int offsetPixels = l - position * width;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolled(position, offsetPixels / (float) width, offsetPixels);
            }
        }
    }

    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
                postOnAnimation(this);
            } else if (scrollState == STATE_SETTLING) {
                setScrollState(STATE_IDLE);
            }
        }
    };

    private void settleTo(int x) {
        int dx = x - getScrollX();
        if (dx == 0) {
            scroller.abortAnimation();
            setScrollState(STATE_IDLE);
            return;
        }
        scroller.startScroll(getScrollX(), 0, dx, 0, SETTLE_MS);
        setScrollState(STATE_SETTLING);
        removeCallbacks(settleStep);
        postOnAnimation(settleStep);
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        scroller.abortAnimation();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(STATE_DRAGGING);
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    startDrag(downX);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    startDrag(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        track(event);
        int width = getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag(event.getX());
                }
                if (dragging) {
                    int max = (adapter.getCount() - 1) * width;
                    int x = Math.round(getScrollX() + lastX - event.getX());
                    lastX = event.getX();
                    // Drags stop at the first and last pages with no edge glow, which the library
                    // draws at both ends.
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && width > 0) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    int target;
                    // Only the speed picks the page here; the library also needs the drag to pass
                    // a minimum fling distance.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        target = velocity < 0 ? page + 1 : page;
                    } else {
                        target = offset > 0.5f ? page + 1 : page;
                    }
                    dragging = false;
                    setCurrentItem(target, true);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setCurrentItem(currentItem, true);
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
