/*
 * Shows one month's trips as cards, or a message when there are none or the connection failed.
 * newInstance stores the month id, the trips provider, the bus and the failure flag in fields.
 * onViewCreated passes the fragment itself to the provider so that the provider can answer through
 * showTrips. A ViewSwitcher built in code toggles between the RecyclerView and the no-trips text.
 * Only the fragment for month id 0 registers on the Otto bus, where ExpandLastTripEvent sets
 * whether its adapter clicks the last card after binding it.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.melmeto.R;
import com.melmeto.event.ExpandLastTripEvent;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.card.DandelionTripCardView;
import com.melmeto.widget.MetroTextView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DandelionTripCardListFragment extends PagingFragment {
    /**
     * These are child indexes in the ViewSwitcher, matching the order in which onCreateView adds
     * the recycler (0) and the text (1).
     */
    private static final int TRIPS_HAS_TRIPS_STATE = 0;
    private static final int TRIPS_NO_TRIPS_STATE = 1;
    private DandelionTripsProvider provider;
    private int monthId;
    private Bus bus;
    /**
     * When true, showTrips shows the connection message whatever month data it receives.
     */
    private boolean networkFailure;
    /**
     * Read only when showTrips builds an adapter, so an event that arrives after the cards are
     * shown does not change them.
     */
    private boolean expandLastTrip;

    private RecyclerView recyclerView;
    ViewSwitcher viewSwitcher;
    MetroTextView noTripsText;

    /**
     * bus may be null; both onAttach and onDestroy check for that before using it.
     */
    public static DandelionTripCardListFragment newInstance(int monthId,
                                                            DandelionTripsProvider provider,
                                                            Bus bus,
                                                            boolean isNetworkFailure) {
        DandelionTripCardListFragment fragment = new DandelionTripCardListFragment();
        fragment.provider = provider;
        fragment.monthId = monthId;
        fragment.bus = bus;
        fragment.networkFailure = isNetworkFailure;
        return fragment;
    }

    /**
     * The overload for the normal case, with networkFailure false.
     */
    public static DandelionTripCardListFragment newInstance(int monthId,
                                                            DandelionTripsProvider provider,
                                                            Bus bus) {
        return newInstance(monthId, provider, bus, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewSwitcher = new ViewSwitcher(getContext());
        // A generated id gives the code-built switcher an id that is unique among views.
        viewSwitcher.setId(View.generateViewId());

        // The container is passed only for layout params, with attaching turned off, because the
        // ViewSwitcher becomes the parent; the layout's root view must be a RecyclerView or the
        // cast throws.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.view_recycler, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        noTripsText = (MetroTextView) inflater.inflate(R.layout.include_no_trips_experience, container, false);

        viewSwitcher.addView(recyclerView);
        viewSwitcher.addView(noTripsText);
        // The list is shown until showTrips decides which child to display.
        viewSwitcher.setDisplayedChild(TRIPS_HAS_TRIPS_STATE);

        return viewSwitcher;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the month 0 fragment listens for ExpandLastTripEvent; fragments for other months
        // never receive it.
        if (monthId == 0 && bus != null)
            bus.register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.provider.getTripsForMonth(this.monthId, this);
    }

    /**
     * The cases are checked in order: a network failure shows the text with
     * trips_could_not_connect; a null month or a totalTrips of 0 shows the text from the layout;
     * otherwise the cards are shown. Emptiness is decided by totalTrips and not by the list size,
     * so a month with totalTrips 0 shows the message even if its tripModels list has entries.
     */
    public void showTrips(TripMonthResponse.MonthModel month) {
        if (this.networkFailure) {
            viewSwitcher.setDisplayedChild(TRIPS_NO_TRIPS_STATE);
            noTripsText.setText(R.string.trips_could_not_connect);
        } else if (month == null || month.totalTrips == 0) {
            viewSwitcher.setDisplayedChild(TRIPS_NO_TRIPS_STATE);
        } else {
            // Logged only on the path where trip cards are actually rendered.
            AnalyticsTracker.logEvent("trips_screen", "view_trips_data_rendered");
            List<TripMonthResponse.MonthModel.TripModel> tripModels = month.tripModels;
            TripsAdapter adapter = new TripsAdapter(tripModels, this.expandLastTrip);
            recyclerView.setAdapter(adapter);
            viewSwitcher.setDisplayedChild(TRIPS_HAS_TRIPS_STATE);
        }
    }

    @Subscribe
    public void onEvent(ExpandLastTripEvent event) {
        expandLastTrip = event.expand;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bus == null) {
            return;
        }
        // Otto throws IllegalArgumentException when it unregisters an object that was never
        // registered, which is the case for every fragment whose monthId is not 0.
        try {
            bus.unregister(this);
        } catch (IllegalArgumentException ignored) {
        }

    }

    /**
     * Implemented by the host, which loads a month's trips and delivers them through showTrips on
     * the fragment it is given.
     */
    public interface DandelionTripsProvider {
        void getTripsForMonth(int monthId, DandelionTripCardListFragment fragment);
    }

    private static class TripCardViewHolder extends RecyclerView.ViewHolder {
        public TripCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class TripsAdapter extends RecyclerView.Adapter<TripCardViewHolder> {
        List<TripMonthResponse.MonthModel.TripModel> tripModels;
        /**
         * Fixed when the adapter is created, so showTrips must build a new adapter for a changed
         * flag to take effect.
         */
        private final boolean expandLastTrip;

        public TripsAdapter(List<TripMonthResponse.MonthModel.TripModel> tripModels, boolean expandLastTrip) {
            this.tripModels = tripModels;
            this.expandLastTrip = expandLastTrip;
        }

        @Override
        public TripCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each card view is built in code with a null attribute set rather than inflated from
            // XML.
            DandelionTripCardView view = new DandelionTripCardView(viewGroup.getContext(), null);
            return new TripCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TripCardViewHolder holder, int position) {
            TripMonthResponse.MonthModel.TripModel tripModel = tripModels.get(position);
            ((DandelionTripCardView) holder.itemView).setTrip(tripModel);

            // Only the last position is expanded; with 5 trips, that is position 4 and only when
            // expandLastTrip is true.
            if (position == getItemCount() - 1 && expandLastTrip) {
                expandTripCard((DandelionTripCardView) holder.itemView);
            }
        }

        private void expandTripCard(DandelionTripCardView tripCardView) {
            // performClick runs the card's own click handling 100 ms after binding, once the
            // current bind has returned, rather than during it.
            tripCardView.postDelayed(() -> tripCardView.performClick(), 100);
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list that showTrips passes in, month.tripModels.
            return tripModels.size();
        }
    }
}
