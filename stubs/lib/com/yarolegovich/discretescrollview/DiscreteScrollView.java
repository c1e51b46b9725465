// Stand-in for DiscreteScrollView (not served by any registry): only the members this app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/** A list that always settles with one item in the centre, transforming items by their offset. */
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private ScaleTransformer transformer;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                applyTransform();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL ? VERTICAL : HORIZONTAL);
    }

    /** true lets a fling pass several items; false moves one item per fling. */
    public void setSlideOnFling(boolean slide) {
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = slide ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    /**
     * Takes only a ScaleTransformer, whereas the library accepts any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) post(this::settle);
        applyTransform();
    }

    /** Brings the item nearest the centre to the centre, as after a snap. */
    private void settle() {
        View snap = snapHelper.findSnapView(layoutManager);
        int[] distance = snap == null ? null : snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) scrollBy(distance[0], distance[1]);
    }

    private void applyTransform() {
        if (transformer == null) return;
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            transformer.transformItem(child, size == 0 ? 0 : (childCentre - centre) / size);
        }
    }
}
