// Stand-in for AndroidX RecyclerView's RecyclerView: a scrolling grid that makes, binds and reuses rows for the items on screen.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Items are placed in rows by the GridLayoutManager's span count and span sizes; a row's height
 * is its tallest item. Children sit at their content positions and the view scrolls over them,
 * so only the rows on screen have views; the others' holders go back to a pool per view type.
 * Rows not measured yet count with the height of the last measured one. Any notify call binds
 * the rows on screen again.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private final SparseArray<ViewHolder> shown = new SparseArray<>();
    /**
     * Each view type's free list grows without limit here, while the library's pool keeps five
     * holders per type by default.
     */
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private Adapter adapter;
    /**
     * Only a GridLayoutManager can be set here, where the library takes any LayoutManager and
     * leaves layout and scrolling to it.
     */
    private GridLayoutManager layoutManager;
    private int[] rowFirst = new int[1];
    private int[] rowHeight = new int[0];
    private boolean rowsStale = true;
    private int laidOutWidth = -1;
    private int contentHeight;
    private boolean filling;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastY;
    private VelocityTracker velocityTracker;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(Adapter adapter) {
        recycleAll();
        pool.clear();
        if (this.adapter != null) {
            this.adapter.host = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        // A new adapter starts at its first row.
        scroller.forceFinished(true);
        super.scrollTo(0, 0);
        changed();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.host = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.host = this;
        }
        changed();
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    void changed() {
        rowsStale = true;
        requestLayout();
        invalidate();
    }

    /** Scrolls vertically only, within the content; the rows that come on screen get views. */
    @Override
    public void scrollTo(int x, int y) {
        // The library's RecyclerView ignores absolute scrollTo calls and only logs a warning; this
        // one clamps y to the content and moves there.
        if (rowsStale) {
            fill();
        }
        int max = Math.max(0, contentHeight - getHeight());
        super.scrollTo(0, Math.max(0, Math.min(y, max)));
        fill();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes only from the measure specs, so a wrap_content height takes the whole
        // space the parent offers; the library measures the items instead.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fill();
    }

    private void fill() {
        if (filling) {
            return;
        }
        filling = true;
        try {
            if (adapter == null || layoutManager == null || getWidth() == 0) {
                recycleAll();
                contentHeight = 0;
                return;
            }
            if (rowsStale || getWidth() != laidOutWidth) {
                recycleAll();
                computeRows();
                laidOutWidth = getWidth();
            }
            placeRows();
            int max = Math.max(0, contentHeight - getHeight());
            if (getScrollY() > max) {
                super.scrollTo(0, max);
                placeRows();
            }
        } finally {
            filling = false;
        }
        invalidate();
    }

    private int spanSize(int position, int spanCount) {
        int size = layoutManager.getSpanSizeLookup().getSpanSize(position);
        return Math.max(1, Math.min(spanCount, size));
    }

    private void computeRows() {
        int count = adapter.getItemCount();
        int spanCount = layoutManager.getSpanCount();
        int[] first = new int[count + 1];
        int rows = 0;
        int used = spanCount;
        for (int position = 0; position < count; position++) {
            int size = spanSize(position, spanCount);
            if (used + size > spanCount) {
                first[rows++] = position;
                used = 0;
            }
            used += size;
        }
        first[rows] = count;
        rowFirst = Arrays.copyOf(first, rows + 1);
        rowHeight = new int[rows];
        Arrays.fill(rowHeight, -1);
        rowsStale = false;
    }

    private void placeRows() {
        int spanCount = layoutManager.getSpanCount();
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;
        int top = getScrollY();
        int bottom = top + getHeight();
        // First the rows that leave the screen give their holders back, so the ones coming in
        // can reuse them; then the rows on screen are placed with their measured heights.
        for (int pass = 0; pass < 2; pass++) {
            int estimate = cell;
            int firstShown = -1;
            int lastShown = -1;
            int y = getPaddingTop();
            for (int row = 0; row < rowHeight.length; row++) {
                int height = rowHeight[row] >= 0 ? rowHeight[row] : estimate;
                if (y + height > top && y < bottom) {
                    if (pass == 1) {
                        height = layRow(row, y, cell, spanCount);
                    }
                    if (firstShown < 0) {
                        firstShown = rowFirst[row];
                    }
                    lastShown = rowFirst[row + 1] - 1;
                }
                if (rowHeight[row] >= 0) {
                    estimate = rowHeight[row];
                }
                y += height;
            }
            contentHeight = y + getPaddingBottom();
            for (int i = shown.size() - 1; i >= 0; i--) {
                int position = shown.keyAt(i);
                if (position < firstShown || position > lastShown) {
                    recycle(shown.valueAt(i));
                    shown.removeAt(i);
                }
            }
        }
    }

    private int layRow(int row, int y, int cell, int spanCount) {
        int height = 0;
        int column = 0;
        for (int position = rowFirst[row]; position < rowFirst[row + 1]; position++) {
            int size = spanSize(position, spanCount);
            boolean fresh = shown.get(position) == null;
            View view = holderFor(position).itemView;
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            int width = Math.max(0, cell * size - lp.leftMargin - lp.rightMargin);
            if (fresh || view.isLayoutRequested() || view.getMeasuredWidth() != width) {
                int heightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            }
            int left = getPaddingLeft() + column * cell + lp.leftMargin;
            int childTop = y + lp.topMargin;
            view.layout(left, childTop, left + width, childTop + view.getMeasuredHeight());
            height = Math.max(height, lp.topMargin + view.getMeasuredHeight() + lp.bottomMargin);
            column += size;
        }
        rowHeight[row] = height;
        return height;
    }

    @SuppressWarnings("unchecked")
    private ViewHolder holderFor(int position) {
        ViewHolder holder = shown.get(position);
        if (holder != null) {
            return holder;
        }
        int viewType = adapter.getItemViewType(position);
        ArrayList<ViewHolder> free = pool.get(viewType);
        holder = free != null && !free.isEmpty() ? free.remove(free.size() - 1)
                : adapter.onCreateViewHolder(this, viewType);
        holder.viewType = viewType;
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        shown.put(position, holder);
        LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        } else if (!checkLayoutParams(lp)) {
            lp = generateLayoutParams(lp);
        }
        addViewInLayout(holder.itemView, -1, lp, true);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        removeViewInLayout(holder.itemView);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
        holder.position = NO_POSITION;
        ArrayList<ViewHolder> free = pool.get(holder.viewType);
        if (free == null) {
            free = new ArrayList<>();
            pool.put(holder.viewType, free);
        }
        free.add(holder);
    }

    private void recycleAll() {
        for (int i = 0; i < shown.size(); i++) {
            recycle(shown.valueAt(i));
        }
        shown.clear();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
    }

    private void startDrag(float y) {
        dragging = true;
        lastY = y;
        scroller.forceFinished(true);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    startDrag(downY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(event.getY() - downY);
                if (!dragging && dy > touchSlop && dy > Math.abs(event.getX() - downX)) {
                    startDrag(event.getY());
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
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    startDrag(event.getY());
                }
                if (dragging) {
                    int dy = Math.round(lastY - event.getY());
                    lastY = event.getY();
                    scrollBy(0, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, getScrollY(), 0, Math.round(-velocity), 0, 0, 0,
                                Math.max(0, contentHeight - getHeight()));
                        postOnAnimation(flingStep);
                    }
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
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

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(0, scroller.getCurrY());
                postOnAnimation(this);
            }
        }
    };

    /** One item's view and its place in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The item this holder shows, or NO_POSITION when it shows none (or no longer knows it). */
        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    /** Makes and binds the holders for the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Called when the holder's view leaves the screen, before the holder is reused. */
        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            if (host != null) {
                for (int i = 0; i < host.shown.size(); i++) {
                    host.shown.valueAt(i).position = NO_POSITION;
                }
                host.changed();
            }
        }

        /**
         * The range is ignored: every row is measured and bound again, where the library rebinds
         * only the given items.
         */
        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            if (host != null) {
                host.changed();
            }
        }

        /**
         * Positions shift and the rows are laid out again at once, with none of the removal
         * animation the library runs by default.
         */
        public final void notifyItemRemoved(int position) {
            if (host != null) {
                for (int i = 0; i < host.shown.size(); i++) {
                    ViewHolder holder = host.shown.valueAt(i);
                    if (holder.position == position) {
                        holder.position = NO_POSITION;
                    } else if (holder.position > position) {
                        holder.position--;
                    }
                }
                host.changed();
            }
        }
    }
}
