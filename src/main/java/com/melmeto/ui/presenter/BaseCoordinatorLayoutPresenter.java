/*
 * Builds a scrolling screen by inflating a base coordinator layout into a container, filling its
 * hero and trailer sections from layout ids a subclass names, and inserting the subclass's
 * scrolling view. attach must run first, because it sets the container fields that onOffsetChanged
 * reads. As the coordinator reports how much of it is visible, the presenter hides the hero
 * section when fully visible and cross-fades two trailer children. The subclass's populateViews
 * hook runs last, after view injection.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.ui.layout.ScrollingTrailerLayout;
import com.melmeto.widget.MetroButton;

public abstract class BaseCoordinatorLayoutPresenter implements MetroButton.OnVisibilityChangeListener, ScrollingTrailerLayout.OffsetChangedListener {

    protected final Context context;
    @InjectView(R.id.background_image_holder_layout)
    RelativeLayout backgroundImageHolderLayout;
    ScrollingTrailerLayout coordinatorLayout;
    private final LayoutInflater inflater;
    private FrameLayout heroContainer;
    private FrameLayout trailerContainer;
    /**
     * Trailer child count recorded after inflation; only the value 2 turns on the cross-fade.
     */
    private int childCount;

    public BaseCoordinatorLayoutPresenter(final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    protected Context getContext() {
        return context;
    }

    protected Resources getResources() {
        return context.getResources();
    }

    protected String getString(@StringRes int stringResId) {
        return getResources().getString(stringResId);
    }

    protected abstract
    @LayoutRes
    int getHeroViewResId();

    protected abstract
    @LayoutRes
    int getTrailerViewResId();

    protected abstract View getScrollingView(LayoutInflater inflater, ScrollingTrailerLayout parent, boolean attachToRoot);

    protected abstract void populateViews(ScrollingTrailerLayout coordinatorLayout);

    /**
     * Steps run in order: hero, optional trailer, scrolling view, listener, injection, then
     * populateViews, so the subclass sees every view in place.
     */
    public void attach(final ViewGroup container) {
        final View topView = inflater.inflate(R.layout.view_coordinator_base, container, true);
        heroContainer = (FrameLayout) ButterKnife.findById(topView, R.id.hero_base_hero_section);
        trailerContainer = (FrameLayout) ButterKnife.findById(topView, R.id.hero_base_trailer);
        coordinatorLayout = (ScrollingTrailerLayout) ButterKnife.findById(topView, R.id.hero_base_coordinator);

        final MetroButton button = (MetroButton) ButterKnife.findById(topView, R.id.btn_coord_footer);
        button.setVisibilityChangeListener(this);

        inflater.inflate(getHeroViewResId(), heroContainer, true);
        // A trailer id of 0 means no trailer, and GONE keeps the empty container from taking
        // space.
        if (getTrailerViewResId() != 0) {
            inflater.inflate(getTrailerViewResId(), trailerContainer, true);
        } else {
            trailerContainer.setVisibility(View.GONE);
        }
        setupScrollingView();
        determineTrailerAnimation();
        // Injection runs after the hero, trailer and scrolling views are added, so the id lookup
        // covers all of them.
        ButterKnife.inject(this, topView);
        populateViews(coordinatorLayout);

    }

    private void setupScrollingView() {
        // attachToRoot is false so the view comes back unattached and can be added at a fixed
        // index below.
        final ViewGroup scrollView = (ViewGroup) getScrollingView(inflater, coordinatorLayout, false);
        validateScrollView(scrollView);
        scrollView.setFitsSystemWindows(true);

        // The coordinator must already hold at least two children, otherwise addView at index 2
        // throws.
        coordinatorLayout.addView(scrollView, 2);
    }

    private void validateScrollView(View scrollView) {
        // Only a ViewPager is checked; other scrolling views may have no id.
        if (scrollView instanceof ViewPager) {
            if (scrollView.getId() == View.NO_ID) {
                throw new IllegalArgumentException("ViewPager must have an ID set. Use View.generatedId() to generated an ID for the ViewPager");
            }
        }
    }

    private void determineTrailerAnimation() {
        childCount = trailerContainer.getChildCount();
        // Counted after the trailer layout is inflated, so a layout with three or more root
        // children fails here.
        if (childCount > 2) {
            throw new IllegalStateException("Trailer can only have maximum of two views");
        }
        coordinatorLayout.setOnOffsetChangedListener(this);
    }

    @Override
    public void onVisibilityChanged(final View view, final int visibility) {
    }

    @Override
    public void onOffsetChanged(int percentageVisible) {
        // A value of 100 means fully visible, and the hero is then removed from layout.
        heroContainer.setVisibility(percentageVisible == 100 ? View.GONE : View.VISIBLE);
        // cross-fade the two trailer views as the layout scrolls
        if (childCount == 2) {
            // At 0 the first child has alpha 1, at 50 both children have alpha 0, and at 100 the
            // second child has alpha 1, so the first fades out over the first half and the second
            // fades in over the second half.
            trailerContainer.getChildAt(0).setAlpha((50 - percentageVisible) / 50f);
            trailerContainer.getChildAt(1).setAlpha((percentageVisible - 50) / 50f);
        }
    }

    /**
     * Asks the window manager for the default display's metrics on each call and returns the
     * height in pixels.
     */
    public int getScreenHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);

        return displaymetrics.heightPixels;
    }
}
