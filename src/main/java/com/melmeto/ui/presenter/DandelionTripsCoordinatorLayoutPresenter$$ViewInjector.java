/*
 * Binds the presenter's view fields to views looked up by resource id in `source`, and hooks the
 * two chevron views to the presenter's arrow click methods. `reset` clears the same fields
 * afterwards. `inject` runs the superclass binding first, then this class's views, so inherited
 * fields are ready before these. The two list fields reuse ids that are already bound singly, so
 * each list holds the same view instances as the matching single fields.
 */
package com.melmeto.ui.presenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

/**
 * Typed to the presenter subclass so `target`'s package-level fields and click methods can be
 * assigned and called directly.
 */
public class DandelionTripsCoordinatorLayoutPresenter$$ViewInjector<T extends DandelionTripsCoordinatorLayoutPresenter>
        extends BaseCoordinatorLayoutPresenter$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The base-class fields must be bound too, because the presenter reads members such as
        // `context` and `coordinatorLayout` that come from the base class.
        super.inject(finder, target, source);

        View view;
        // `findRequiredView` fails with the quoted description when the id is absent from
        // `source`, and `castView` casts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.trips_trailer_month, "field 'tripsTrailerMonth'");
        target.tripsTrailerMonth = finder.castView(view, R.id.trips_trailer_month, "field 'tripsTrailerMonth'");
        view = finder.findRequiredView(source, R.id.trips_trailer_total, "field 'tripsTrailerTotal'");
        target.tripsTrailerTotal = finder.castView(view, R.id.trips_trailer_total, "field 'tripsTrailerTotal'");
        view = finder.findRequiredView(source, R.id.trips_trailer_fuel_cost, "field 'tripsTrailerFuelCost'");
        target.tripsTrailerFuelCost =
                finder.castView(view, R.id.trips_trailer_fuel_cost, "field 'tripsTrailerFuelCost'");
        view = finder.findRequiredView(source, R.id.hero_trips_switcher, "field 'heroTripsViewSwitcher'");
        target.heroTripsViewSwitcher =
                finder.castView(view, R.id.hero_trips_switcher, "field 'heroTripsViewSwitcher'");
        view = finder.findRequiredView(source, R.id.text_hero_caption_one_number, "field 'heroCaptionOneNumber'");
        target.heroCaptionOneNumber =
                finder.castView(view, R.id.text_hero_caption_one_number, "field 'heroCaptionOneNumber'");
        view = finder.findRequiredView(source, R.id.text_hero_caption_two_number, "field 'heroCaptionTwoNumber'");
        target.heroCaptionTwoNumber =
                finder.castView(view, R.id.text_hero_caption_two_number, "field 'heroCaptionTwoNumber'");
        view = finder.findRequiredView(source, R.id.layout_hero_caption_one, "field 'heroCaptionOneLayout'");
        target.heroCaptionOneLayout =
                finder.castView(view, R.id.layout_hero_caption_one, "field 'heroCaptionOneLayout'");
        view = finder.findRequiredView(source, R.id.layout_hero_caption_two, "field 'heroCaptionTwoLayout'");
        target.heroCaptionTwoLayout =
                finder.castView(view, R.id.layout_hero_caption_two, "field 'heroCaptionTwoLayout'");
        // One view backs both a field and a click handler, so the description names both in case
        // the lookup fails.
        view = finder.findRequiredView(source,
                R.id.img_trips_trailer_chevron_right,
                "field 'rightArrow' and method 'onRightArrowClicked'");
        target.rightArrow = finder.castView(view, R.id.img_trips_trailer_chevron_right, "field 'rightArrow'");
        ((View)view)
                .setOnClickListener(new DebouncingOnClickListener() {
                    // The debouncing listener collapses rapid repeated taps into one `doClick`, so
                    // one tap moves the pager only one page.
                    @Override
                    public void doClick(View p0) {
                        // Delegates to the presenter, which moves the pager one page toward the
                        // end.
                        target.onRightArrowClicked();
                    }
                });
        view = finder.findRequiredView(source,
                R.id.img_trips_trailer_chevron_left,
                "field 'leftArrow' and method 'onLeftArrowClicked'");
        target.leftArrow = finder.castView(view, R.id.img_trips_trailer_chevron_left, "field 'leftArrow'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Delegates to the presenter, which moves the pager one page toward the start.
                target.onLeftArrowClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.viewpager_trips, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager_trips, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.hero_base_hero_section, "field 'heroLayout'");
        target.heroLayout = finder.castView(view, R.id.hero_base_hero_section, "field 'heroLayout'");
        // The list is built from the same two ids as `heroCaptionOneLayout` and
        // `heroCaptionTwoLayout`, in that order, and the presenter relies on index 0 being caption
        // one and index 1 caption two.
        target.heroCaptionLayouts = ButterKnife.Finder.listOf(
                (LinearLayout)finder.<LinearLayout>findRequiredView(source,
                        R.id.layout_hero_caption_one,
                        "field 'heroCaptionLayouts'"),
                (LinearLayout)finder.<LinearLayout>findRequiredView(source,
                        R.id.layout_hero_caption_two,
                        "field 'heroCaptionLayouts'"));
        // Its order pairs index for index with `heroCaptionLayouts`, so `heroNumbers.get(i)` is
        // the number inside caption layout `i`.
        target.heroNumbers = ButterKnife.Finder.listOf(
                (TextView)finder.<TextView>findRequiredView(source,
                        R.id.text_hero_caption_one_number,
                        "field 'heroNumbers'"),
                (TextView)finder.<TextView>findRequiredView(source,
                        R.id.text_hero_caption_two_number,
                        "field 'heroNumbers'"));
    }

    @Override
    public void reset(T target) {
        // The superclass clears its own bindings before this class nulls its fields.
        super.reset(target);

        // Nulling every bound field stops the presenter from keeping references to views that no
        // longer belong to a live layout.
        target.tripsTrailerMonth = null;
        target.tripsTrailerTotal = null;
        target.tripsTrailerFuelCost = null;
        target.heroTripsViewSwitcher = null;
        target.heroCaptionOneNumber = null;
        target.heroCaptionTwoNumber = null;
        target.heroCaptionOneLayout = null;
        target.heroCaptionTwoLayout = null;
        target.rightArrow = null;
        target.leftArrow = null;
        target.viewPager = null;
        target.heroLayout = null;
        target.heroCaptionLayouts = null;
        target.heroNumbers = null;
    }
}
