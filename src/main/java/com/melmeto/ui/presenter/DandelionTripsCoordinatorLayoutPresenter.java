/*
 * Presents trip history as a pager of month pages, with a trailer showing the selected month's
 * title, miles and fuel cost, and hero captions that count up to those numbers. Months are read
 * first from the trips content provider. When the cache lacks the requested count, or the anchor
 * date is in the current month, they are fetched from `TripService` and written back to the
 * provider before being shown. The first result builds the adapter and later results are appended.
 * Settling on page 0 requests older months, which are prepended. The flags `requestInProgress` and
 * `isAddingMonths` coordinate these programmatic page changes with the listener's animation and
 * analytics.
 */
package com.melmeto.ui.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.TripService;
import com.melmeto.model.MonthDBModel;
import com.melmeto.provider.TripsContentProvider;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.fragment.DandelionTripCardListFragment;
import com.melmeto.ui.layout.ScrollingTrailerLayout;
import com.melmeto.util.DateUtils;
import com.melmeto.util.TextViewHelpers;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.QueryResultIterable;

import org.joda.time.DateTime;
import org.joda.time.Months;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

import timber.log.Timber;

public class DandelionTripsCoordinatorLayoutPresenter extends BaseCoordinatorLayoutPresenter
        implements DandelionTripCardListFragment.DandelionTripsProvider {
    /**
     * Starting vertical offset for each caption's slide-in; it animates from this value to 0.
     */
    private static final float TRANSLATION_Y = 80;
    private static final int DURATION_ANIMATION = 300;
    /**
     * Stagger per caption index: caption 0 starts at 0 ms and caption 1 at 150 ms.
     */
    private static final int DURATION_START_DELAY = 150;
    private static final int INITIAL_MONTHS_COUNT = 2;
    private static final int ADDITIONAL_MONTHS_COUNT = 2;
    /**
     * Child indexes of `heroTripsViewSwitcher`: 1 is the loading view and 0 the content.
     */
    private static final int TRIPS_LOADING_STATE = 1;
    private static final int TRIPS_NORMAL_STATE = 0;

    @InjectView(R.id.trips_trailer_month) TextView tripsTrailerMonth;

    @InjectView(R.id.trips_trailer_total) TextView tripsTrailerTotal;
    @InjectView(R.id.trips_trailer_fuel_cost) TextView tripsTrailerFuelCost;
    @InjectView(R.id.hero_trips_switcher) ViewAnimator heroTripsViewSwitcher;
    @InjectView(R.id.text_hero_caption_one_number) TextView heroCaptionOneNumber;
    @InjectView(R.id.text_hero_caption_two_number) TextView heroCaptionTwoNumber;
    @InjectView(R.id.layout_hero_caption_one) LinearLayout heroCaptionOneLayout;
    @InjectView(R.id.layout_hero_caption_two) LinearLayout heroCaptionTwoLayout;
    @InjectView(R.id.img_trips_trailer_chevron_right) ImageView rightArrow;
    @InjectView(R.id.img_trips_trailer_chevron_left) ImageView leftArrow;
    @InjectView(R.id.viewpager_trips) ViewPager viewPager;
    /**
     * Index 0 holds miles and index 1 holds fuel cost in `animateCaptions`, matching the order of
     * `heroNumbers`.
     */
    @InjectViews({R.id.layout_hero_caption_one,
                  R.id.layout_hero_caption_two}) List<LinearLayout> heroCaptionLayouts;
    @InjectViews({R.id.text_hero_caption_one_number,
                  R.id.text_hero_caption_two_number}) List<TextView> heroNumbers;
    @InjectView(R.id.hero_base_hero_section) FrameLayout heroLayout;

    private final Bus bus;
    private DandelionTripMonthsAdapter tripsAdapter;
    private FragmentManager fragmentManager;
    private final TripService tripService;
    private ProgressBar toolbarProgress;
    /**
     * Set once at construction and used only as the reference point for month distances in
     * analytics; `populateTrips` has a parameter of the same name that shadows it.
     */
    private DateTime currentMonth;
    private DateTimeFormatter monthDayFormat = DateTimeFormat.forPattern("MMMM yyyy");

    /**
     * True while a request for older months is pending. It blocks further prepends and caption
     * animations, and `addMonths` clears it.
     */
    private boolean requestInProgress = false;
    /**
     * Marks the next page change as programmatic so `onPageSelected` logs no navigation event;
     * `onPageSelected` clears it whenever the position actually changes.
     */
    boolean isAddingMonths = false;

    public DandelionTripsCoordinatorLayoutPresenter(Context context, PresenterCallback presenterCallback,
            TripService tripService, FragmentManager fragmentManager, Bus bus) {
        super(context);
        this.tripService = tripService;
        this.fragmentManager = fragmentManager;
        this.bus = bus;
        currentMonth = DateTime.now();
    }

    @Override
    protected int getHeroViewResId() {
        return R.layout.merge_hero_dandelion_trips_switcher;
    }

    @Override
    protected int getTrailerViewResId() {
        return R.layout.merge_trailer_dandelion_trips;
    }

    @Override
    protected View getScrollingView(LayoutInflater inflater, ScrollingTrailerLayout coordinatorLayout,
            boolean attachToRoot) {
        return inflater.inflate(R.layout.view_scroll_trips, coordinatorLayout, attachToRoot);
    }

    @Override
    protected void populateViews(final ScrollingTrailerLayout coordinatorLayout) {
        // Loading starts only once the base layout has populated, because `loadTrips` touches the
        // injected pager and switcher.
        loadTrips();
    }

    public void setProgressBar(ProgressBar progressBar) {
        toolbarProgress = progressBar;
    }

    private void loadTrips() {
        // Registered before any adapter exists. `showInitialTrips` sets the adapter before its own
        // `setCurrentItem`, so the listener always finds `tripsAdapter` set.
        viewPager.addOnPageChangeListener(onPageChangedListener);
        // The loading child stays visible until `showInitialTrips` or `showTripErrorState`
        // switches back to content.
        heroTripsViewSwitcher.setDisplayedChild(TRIPS_LOADING_STATE);
        // The initial request covers 2 months anchored at now, which `populateTrips` always sends
        // to the network because that date is in the current month.
        populateTrips(INITIAL_MONTHS_COUNT, DateTime.now());
    }

    private void showInitialTrips(List<TripMonthResponse.MonthModel> months) {
        // Keep the page change caused by the initial setCurrentItem out of the month navigation analytics
        isAddingMonths = true;
        // Logged before the adapter is set, so it is recorded even if `setAdapter` throws below.
        AnalyticsTracker.logEvent("trips_screen", "view_trips_data_rendered");

        heroTripsViewSwitcher.setDisplayedChild(TRIPS_NORMAL_STATE);
        tripsAdapter = new DandelionTripMonthsAdapter(fragmentManager, months);
        // If `setAdapter` throws, the method logs and returns, leaving no current page selected
        // and the trailer empty.
        try {
            viewPager.setAdapter(tripsAdapter);
        } catch (Exception e) {
            Timber.e(e, "setAdapter caused an exception in TripCoordinatorLayoutPresenter");
            return;
        }

        // The adapter maps page p to list index size-1-p, so the last page shows `months.get(0)`.
        // For example, with 2 months, page 1 maps to index 0, which matches the details shown
        // next.
        viewPager.setCurrentItem(months.size() - 1);
        showMonthDetails(months.get(0));
    }

    /**
     * Replaces the pager content with one blank month flagged as a network failure. Its fragments
     * receive that flag, and `prependDataIfAvailable` stops asking for older months.
     */
    private void showTripErrorState() {
        heroTripsViewSwitcher.setDisplayedChild(TRIPS_NORMAL_STATE);
        toolbarProgress.setVisibility(View.GONE);

        List<TripMonthResponse.MonthModel> months =
                Lists.<TripMonthResponse.MonthModel>newArrayList(new TripMonthResponse.MonthModel());
        tripsAdapter = new DandelionTripMonthsAdapter(fragmentManager, months, true);

        try {
            viewPager.setAdapter(tripsAdapter);
        } catch (Exception e) {
            Timber.e(e, "setAdapter caused an exception in TripCoordinatorLayoutPresenter");
            return;
        }

        viewPager.setCurrentItem(months.size() - 1);
        clearTrailerValues();
        // Both captions become visible with a dash in place of a number, since there is no data to
        // count up to.
        butterknife.ButterKnife.apply(heroCaptionLayouts, (view, index) -> {
            view.setVisibility(View.VISIBLE);
            heroNumbers.get(index).setText("-");
        });
    }

    /**
     * Called for the initial month and for every page selection. It fills the trailer, then
     * animates the captions unless a prepend is pending.
     */
    public void showMonthDetails(TripMonthResponse.MonthModel monthModel) {
        Timber.d("Current month: %s", monthModel.currentMonth);
        // A month without `currentMonth` cannot be titled, so only the totals are blanked and the
        // captions are left as they were.
        if (monthModel.currentMonth == null) {
            clearTrailerValues();
        } else {
            tripsTrailerMonth.setText(context.getString(R.string.trips_trailer_title_format,
                    Integer.toString(monthModel.totalTrips), monthDayFormat.print(monthModel.currentMonth)));
            // A zero-trip month still gets its title and animated captions, but its miles and fuel
            // cost text is blanked.
            if (monthModel.totalTrips == 0) {
                clearTrailerValues();
            } else {
                tripsTrailerTotal.setText(String.valueOf(monthModel.miles));
                tripsTrailerFuelCost.setText(TextViewHelpers.formatCurrencySuperscript(((int) monthModel.fuelCost)));
            }

            // Fuel cost is truncated to a whole number, both for the caption and for the trailer's
            // currency text above.
            int[] monthData = new int[]{monthModel.miles, (int) monthModel.fuelCost};

            // Suppressed while `requestInProgress` is true. `addMonths` clears the flag only after
            // its own `setCurrentItem`, so the page change caused by prepending does not replay
            // the animation.
            if (!requestInProgress) {
                animateCaptions(monthData);
            }
        }
    }

    /**
     * Each caption fades from 0 to 1 alpha, slides up from 80 to 0 and counts its number up from
     * 0, all over 300 ms. Caption 1 uses the fuel-cost format string, and its start is delayed by
     * one stagger step.
     */
    private void animateCaptions(int[] monthData) {
        ButterKnife.apply(heroCaptionLayouts, (view, index) -> {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);

            ValueAnimator animator = new ValueAnimator();
            // Animates from 0 to `monthData[index]`: miles for caption 0, whole fuel cost for
            // caption 1.
            animator.setObjectValues(0, monthData[index]);
            animator.addUpdateListener((valueAnimator) -> {
                if (index == 1) {
                    heroNumbers.get(index).setText(String.format(context.getResources()
                            .getString(R.string.trips_hero_fuel_cost_format), String.valueOf(valueAnimator
                            .getAnimatedValue())));
                } else {
                    heroNumbers.get(index).setText(String.valueOf(valueAnimator
                            .getAnimatedValue()));
                }
            });

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(DURATION_ANIMATION);
            animatorSet.playTogether(animator,
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, TRANSLATION_Y, 0),
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1));
            // Index 0 starts immediately and index 1 after 150 ms.
            animatorSet.setStartDelay(index * DURATION_START_DELAY);
            animatorSet.start();
        });
    }

    /**
     * Clears only the totals; the month title is left as it was.
     */
    private void clearTrailerValues() {
        tripsTrailerTotal.setText("");
        tripsTrailerFuelCost.setText("");
    }

    /**
     * Called by a month page's fragment with its pager position. Cached data is handed over at
     * once; otherwise one month is requested, counting `position` months back from now through
     * `DateUtils.getPreviousMonth`.
     */
    @Override
    public void getTripsForMonth(int position, DandelionTripCardListFragment tripCardListFragment) {
        if (tripsAdapter.get(position) != null) {
            // Populate immediately
            tripCardListFragment.showTrips(tripsAdapter.get(position));
        } else {
            // Request data and populate
            heroTripsViewSwitcher.setDisplayedChild(TRIPS_LOADING_STATE);
            populateTrips(1, DateUtils.getPreviousMonth(DateTime.now(), position));
        }
    }

    /**
     * In the error adapter, no request is made and the toolbar spinner is hidden. Otherwise the
     * spinner shows and `ADDITIONAL_MONTHS_COUNT` months are requested, anchored at the month on
     * page 0, which is the last list element.
     */
    private void prependDataIfAvailable() {
        if (!tripsAdapter.hasNetworkFailure()) {
            toolbarProgress.setVisibility(View.VISIBLE);
            requestInProgress = true;
            populateTrips(ADDITIONAL_MONTHS_COUNT, tripsAdapter.get(0).currentMonth);
        } else {
            toolbarProgress.setVisibility(View.GONE);
        }
    }

    ViewPager.OnPageChangeListener onPageChangedListener = new ViewPager.OnPageChangeListener() {
        // Last selected position, starting at 0. It gives the navigation direction and tells
        // `onPageScrollStateChanged` whether the pager rests on page 0.
        private int oldPos;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The page is logged as an error when its month or trip list is null. A month with an
            // empty trip list triggers `coordinatorLayout.pullDown()`.
            if (tripsAdapter.get(position) == null || tripsAdapter.get(position).tripModels == null) {
                Timber.e("Month model or trips model was null at position: %d", position, tripsAdapter.get(position),
                        tripsAdapter.get(position).tripModels);
            } else if (tripsAdapter.get(position).tripModels.size() == 0) {
                coordinatorLayout.pullDown();
            }

            showMonthDetails(tripsAdapter.get(position));

            // Absolute number of months between the selected month and the month when the
            // presenter was built, sent as the event value.
            int monthValue = getMonthsBetween(tripsAdapter.get(position).currentMonth);
            // A higher position than before counts as next and a lower one as previous.
            // Programmatic changes flagged by `isAddingMonths` log nothing but clear the flag.
            // Reselecting the same position leaves the flag untouched.
            if (position > oldPos) {
                if (!isAddingMonths) {
                    AnalyticsTracker.logEventWithValue("trips_screen", "tap_next_month", monthValue);
                }
                isAddingMonths = false;
            } else if (position < oldPos) {
                if (!isAddingMonths) {
                    AnalyticsTracker.logEventWithValue("trips_screen", "tap_prev_month", monthValue);
                }
                isAddingMonths = false;
            }

            // The arrows are hidden at the ends: the right one on the last page (the list's first
            // month) and the left one on page 0 (its oldest loaded month).
            if (position == tripsAdapter.getCount() - 1) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }

            if (position == 0) {
                leftArrow.setVisibility(View.INVISIBLE);
            } else {
                leftArrow.setVisibility(View.VISIBLE);
            }

            oldPos = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Older months are requested only after the pager has fully settled on page 0 and no
            // prepend is already pending.
            if (state == ViewPager.SCROLL_STATE_IDLE && oldPos == 0 && !requestInProgress) {
                prependDataIfAvailable();
            }
        }
    };

    @OnClick(R.id.img_trips_trailer_chevron_left)
    public void onLeftArrowClicked() {
        // `ViewPager` clamps out-of-range items, so pressing on page 0 stays on page 0. The arrow
        // is hidden there anyway.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @OnClick(R.id.img_trips_trailer_chevron_right)
    public void onRightArrowClicked() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    /**
     * For example, with a construction month of March and a selected January, `monthsBetween`
     * gives -2, which is returned as 2.
     */
    private int getMonthsBetween(DateTime month) {
        Months months = Months.monthsBetween(currentMonth, month);
        return months.getMonths() < 0 ? Math.abs(months.getMonths()) : months.getMonths();
    }

    /**
     * Shared failure handling for every trip request: log the error and show the error state. This
     * applies to prepend and single-month requests too, so either one failing replaces the whole
     * pager.
     */
    private abstract class InternalTripCallback extends MMRetrofit2Callback<TripMonthResponse> {

        public InternalTripCallback(Context context) {
        }

        @Override
        protected void onFailure(MetroRetrofitException metroRetrofitException) {
            Timber.e(metroRetrofitException, "Couldn't load trips");
            showTripErrorState();
        }

    }

    /**
     * The cache is used only when it returns exactly `numberOfMonths` months and the anchor is not
     * in the current month. The trips for each cached month are then loaded before the adapter is
     * updated.
     */
    void populateTrips(int numberOfMonths, DateTime currentMonth) {
        ArrayList<TripMonthResponse.MonthModel> months = getMonths(currentMonth, numberOfMonths);
        if (months.size() == numberOfMonths && !DateUtils.isDateInCurrentMonth(currentMonth)) {
            for (int i = 0; i < months.size(); i++) {
                months.get(i).tripModels = getTripsForMonth(months.get(i));
            }

            populateTripsAdapter(months);
        } else {
            DateTime dateParam;
            // The network request starts at the first day of the anchor month when that month is
            // current, otherwise at the first day of the month before it.
            if (DateUtils.isDateInCurrentMonth(currentMonth)) {
                dateParam = DateUtils.getFirstDateOfMonth(currentMonth);
            } else {
                dateParam = DateUtils.getFirstDateOfMonth(DateUtils.getPreviousMonth(currentMonth));
            }

            tripService.getTripsByMonth(dateParam,
                    numberOfMonths,
                    new InternalTripCallback(getContext()) {
                        @Override
                        protected void onSuccess(Call<TripMonthResponse> call, TripMonthResponse body) {
                            // Results are stored before being shown, so a later request for the
                            // same range can be served from the provider.
                            insertTripsWithContentProvider(body.monthModels);
                            populateTripsAdapter(body.monthModels);
                        }
                    });
        }
    }

    /**
     * The first successful result builds the adapter through `showInitialTrips`; later ones hide
     * the toolbar spinner and append to the existing adapter.
     */
    private void populateTripsAdapter(List<TripMonthResponse.MonthModel> months) {
        if (tripsAdapter != null) {
            toolbarProgress.setVisibility(View.GONE);
            tripsAdapter.addMonths(months);
        } else {
            showInitialTrips(months);
        }
    }

    /**
     * Range bounds are epoch-millisecond strings: the start of the month before `month`, and the
     * end of the month `numberOfMonths` back from it. Both are bound into the provider's month
     * selection.
     */
    private ArrayList<TripMonthResponse.MonthModel> getMonths(DateTime month, int numberOfMonths) {
        String[] dates = {
                String.valueOf(DateUtils.getFirstDateOfMonth(DateUtils.getPreviousMonth(month)).getMillis()),
                String.valueOf(DateUtils.getLastDateOfMonth(DateUtils.getPreviousMonth(month, numberOfMonths))
                .getMillis())
        };

        Cursor cursor = context.getContentResolver().query(TripsContentProvider.MONTHS_CONTENT_URI, null,
                TripsContentProvider.WHOLE_MONTH_MONTHS_SELECTION_FORMAT, dates, null);

        QueryResultIterable<MonthDBModel> itr = CupboardFactory.cupboard()
                .withCursor(cursor)
                .iterate(MonthDBModel.class);

        ArrayList<TripMonthResponse.MonthModel> months = new ArrayList<>();
        try {
            for (MonthDBModel monthDBModel : itr) {
                months.add(monthDBModel.toMonthModel());
            }
        } finally {
            // Closing the iterable in `finally` releases the cursor even if converting a row
            // throws.
            itr.close();
        }

        return months;
    }

    /**
     * Selects trips whose dates fall between the first and last day of the month containing
     * `month.startDateTime`, again passed as millisecond strings.
     */
    private ArrayList<TripMonthResponse.MonthModel.TripModel> getTripsForMonth(TripMonthResponse.MonthModel month) {
        String[] dates = {
                String.valueOf(DateUtils.getFirstDateOfMonth(month.startDateTime).getMillis()),
                String.valueOf(DateUtils.getLastDateOfMonth(month.startDateTime).getMillis())
        };

        Cursor cursor = context.getContentResolver().query(TripsContentProvider.TRIPS_CONTENT_URI, null,
                TripsContentProvider.WHOLE_MONTH_TRIPS_SELECTION_FORMAT, dates, null);

        QueryResultIterable<TripMonthResponse.MonthModel.TripModel> itr = CupboardFactory.cupboard()
                .withCursor(cursor)
                .iterate(TripMonthResponse.MonthModel.TripModel.class);

        ArrayList<TripMonthResponse.MonthModel.TripModel> trips = new ArrayList<>();
        try {
            for (TripMonthResponse.MonthModel.TripModel trip : itr) {
                trips.add(trip);
            }
        } finally {
            itr.close();
        }

        return trips;
    }

    /**
     * Each month row is copied field by field into a `MonthDBModel` and inserted, then each of its
     * trips is inserted. A month whose `tripModels` is null would fail in the inner loop.
     */
    private void insertTripsWithContentProvider(List<TripMonthResponse.MonthModel> months) {
        for (TripMonthResponse.MonthModel month : months) {
            MonthDBModel dbModel = new MonthDBModel();
            dbModel.currentMonth = month.currentMonth;
            dbModel.startDateTime = month.startDateTime;
            dbModel.endDateTime = month.endDateTime;
            dbModel.totalTrips = month.totalTrips;
            dbModel.fuelCost = month.fuelCost;
            dbModel.miles = month.miles;

            context.getContentResolver().insert(TripsContentProvider.MONTHS_CONTENT_URI,
                    dbModel.toContentValues());

            for (TripMonthResponse.MonthModel.TripModel trip : month.tripModels) {
                context.getContentResolver().insert(TripsContentProvider.TRIPS_CONTENT_URI,
                        trip.toContentValues());
            }
        }
    }

    /**
     * The list is kept with index 0 shown on the last page, and `get` inverts positions to reach
     * it. Appending to the list therefore adds pages at the start of the pager.
     */
    private class DandelionTripMonthsAdapter extends FragmentPagerAdapter {

        private final List<TripMonthResponse.MonthModel> months;
        private boolean networkFailure = false;

        public DandelionTripMonthsAdapter(FragmentManager fragmentManager,
                List<TripMonthResponse.MonthModel> months) {
            super(fragmentManager);
            this.months = months;
        }

        public DandelionTripMonthsAdapter(FragmentManager fragmentManager,
                List<TripMonthResponse.MonthModel> months,
                boolean networkFailure) {
            super(fragmentManager);
            this.months = months;
            this.networkFailure = networkFailure;
        }

        public boolean hasNetworkFailure() {
            return networkFailure;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning `POSITION_NONE` makes every existing page fragment be rebuilt after
            // `notifyDataSetChanged`, because appending shifts which month each position maps to.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment holds only its position and the presenter; it gets its trips back through
            // `getTripsForMonth`.
            final DandelionTripCardListFragment fragment = DandelionTripCardListFragment
                    .newInstance(position, DandelionTripsCoordinatorLayoutPresenter.this,
                            bus, networkFailure);
            fragment.setPresenter(DandelionTripsCoordinatorLayoutPresenter.this);
            return fragment;
        }

        @Override
        public int getCount() {
            return months.size();
        }

        public TripMonthResponse.MonthModel get(int position) {
            // Positions at or past the end return null instead of throwing, which
            // `getTripsForMonth` treats as "request this month".
            return position >= months.size() ? null : months.get(invert(position));
        }

        /**
         * For example, with 4 months, position 0 maps to index 3 and position 3 to index 0.
         */
        private int invert(int position) {
            return months.size() - 1 - position;
        }

        public void addMonths(List<TripMonthResponse.MonthModel> newMonths) {
            // Results that arrive after the fragment manager is destroyed are dropped.
            if (fragmentManager.isDestroyed()) {
                return;
            }

            // Flags the upcoming programmatic page change so the listener logs no navigation event
            // for it.
            isAddingMonths = true;
            months.addAll(newMonths);
            notifyDataSetChanged();
            leftArrow.setVisibility(View.VISIBLE);
            // Keeps the same month on screen: with 2 new months, the month that was on page 0 is
            // now on page 2. Passing false jumps there without animation.
            viewPager.setCurrentItem(newMonths.size(), false);
            // Cleared only after the jump, so `showMonthDetails` during that page change skips the
            // caption animation.
            requestInProgress = false;
        }
    }
}
