package com.melmeto.ui.behavior;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Moves its view up at half the speed of the list scrolled over it in the same CoordinatorLayout.
 * While loading, the view stays in place.
 */
public class ParallaxBehavior extends CoordinatorLayout.Behavior<View> {

    private static final float PARALLAX_FACTOR = 0.5f;

    private View view;
    private boolean isLoading;

    /**
     * Returns the view's ParallaxBehavior, installing one first if it has none. The view must be a
     * direct child of a CoordinatorLayout.
     */
    public static ParallaxBehavior from(View view) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (!(params.getBehavior() instanceof ParallaxBehavior)) {
            params.setBehavior(new ParallaxBehavior());
        }
        ParallaxBehavior behavior = (ParallaxBehavior) params.getBehavior();
        behavior.view = view;
        return behavior;
    }

    /**
     * Starting to load puts the view back in place.
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading && view != null) {
            view.setTranslationY(0);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        return !isLoading && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (isLoading) {
            return;
        }
        float translation = child.getTranslationY() - dyConsumed * PARALLAX_FACTOR;
        child.setTranslationY(Math.max(-child.getHeight(), Math.min(0, translation)));
    }
}
