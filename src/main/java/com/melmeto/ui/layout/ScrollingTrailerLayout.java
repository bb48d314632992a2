package com.melmeto.ui.layout;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/*
Stacks a hero (child 0), a trailer (child 1) and a scrolling view (child 2) vertically. Scrolling the
scrolling view up first slides the hero away until the trailer sits at the top; scrolling back down
at the top of the list brings the hero back. The scrolling view fills the height below the trailer.
 */
public class ScrollingTrailerLayout extends ViewGroup implements NestedScrollingParent {

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private OffsetChangedListener listener;
    /** Pixels the children are shifted up, from 0 (hero shown) to scrollRange (hero hidden). */
    private int offset;
    private int scrollRange;

    public ScrollingTrailerLayout(Context context) {
        super(context);
    }

    public ScrollingTrailerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is told the current offset at once.
     */
    public void setOnOffsetChangedListener(OffsetChangedListener listener) {
        this.listener = listener;
        notifyOffset();
    }

    /** Shows the hero again. */
    public void pullDown() {
        setOffset(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int fixedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i < 2) {
                // The hero is measured even when hidden so the scroll range keeps its height.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (i == 1 && child.getVisibility() != GONE) {
                    fixedHeight = child.getMeasuredHeight();
                }
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - fixedHeight), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i > 0 && child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        scrollRange = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        setOffset(offset);
    }

    private void setOffset(int newOffset) {
        newOffset = Math.max(0, Math.min(newOffset, scrollRange));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(-newOffset);
        }
        if (newOffset != offset) {
            offset = newOffset;
            notifyOffset();
        }
    }

    private void notifyOffset() {
        if (listener != null) {
            listener.onOffsetChanged(scrollRange == 0 ? 0 : offset * 100 / scrollRange);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
    }

    /** Hides the hero before the list itself scrolls up. */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && offset < scrollRange) {
            int before = offset;
            setOffset(offset + dy);
            consumed[1] = offset - before;
        }
    }

    /** Shows the hero with the scroll the list could not use at its top. */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            setOffset(offset + dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    public interface OffsetChangedListener {
        /** @param percentageVisible how far the hero is scrolled away, 0 to 100 */
        void onOffsetChanged(int percentageVisible);
    }
}
