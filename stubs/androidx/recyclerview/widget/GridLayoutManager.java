// Stand-in for AndroidX RecyclerView's GridLayoutManager: the column count and per-item span sizes the RecyclerView lays its grid by.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Unlike the library class, which extends LinearLayoutManager and lays out the children itself,
 * this one only holds the span settings.
 */
public class GridLayoutManager {
    private static final SpanSizeLookup ONE_SPAN = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    RecyclerView host;
    private int spanCount;
    private SpanSizeLookup spanSizeLookup = ONE_SPAN;

    public GridLayoutManager(Context context, int spanCount) {
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        if (spanCount != this.spanCount) {
            this.spanCount = spanCount;
            relayout();
        }
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup == null ? ONE_SPAN : spanSizeLookup;
        relayout();
    }

    private void relayout() {
        if (host != null) {
            host.changed();
        }
    }

    /** How many columns the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
