/*
 * Shows up to three car-health maintenance cards in a RecyclerView. The caller must pass the
 * vehicle service and data store through setArguments before the view is created, because
 * onViewCreated at once requests the summary for the current vehicle id. A single Retrofit
 * callback handles that request and every done or skip resolve request, so each successful
 * response replaces the adapter with a fresh one built from response.list. Each card's buttons
 * call resolve with that card's odometer and the chosen resolution string.
 */
package com.melmeto.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.response.CarHealthResponse;
import com.melmeto.ui.card.MaintenanceCardView;
import com.melmeto.ui.model.MaintenanceCardViewModelFactory;
import com.melmeto.util.DataStore;

import java.util.List;

import retrofit2.Call;

public class MaintenanceCardListFragment extends PagingFragment
{
    /**
     * The inflated layout root itself, set in onCreateView.
     */
    private RecyclerView recyclerView;

    private VehicleService carHealthService;

    private DataStore dataStore;

    /**
     * Shared by the summary request and every resolve request, so a resolve response redraws the
     * list in the same way.
     */
    MMRetrofit2Callback<CarHealthResponse> callback =
            new MMRetrofit2Callback<CarHealthResponse> ()
            {
                @Override protected void onSuccess(Call<CarHealthResponse> call, CarHealthResponse response)
                {
                    // A null list is allowed; getItemCount then reports zero cards.
                    MaintenanceCardsAdapter adapter = new MaintenanceCardsAdapter(response.list);
                    // The margin is added once per list view, not again with every response.
                    if (recyclerView.getItemDecorationCount() == 0)
                    {
                        recyclerView.addItemDecoration(
                                new MarginItemDecorator(getResources().getDimensionPixelOffset(R.dimen.margin_card)));
                    }
                    // A new adapter replaces the old one, so every card is rebound from the latest
                    // response.
                    recyclerView.setAdapter(adapter);
                }

                // Failures are ignored, and the list from the last success stays on screen.
                @Override protected void onFailure(MetroRetrofitException metroRetrofitException)
                {

                }
            };

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // The layout's root must be a RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.view_recycler, container, false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        return recyclerView;
    }

    /**
     * Must be called before onViewCreated; these are plain fields, so they are not restored when
     * the system recreates the fragment.
     */
    public void setArguments(VehicleService carHealthService, DataStore dataStore) {
        this.carHealthService = carHealthService;
        this.dataStore = dataStore;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time a view is created, so returning to this fragment fetches the summary
        // again.
        carHealthService.getCarHealthSummary(dataStore.getCurrentVehicleId(), callback);
    }

    private void resolve(CarHealthResponse.CarHealthModel model, String resolution)
    {
        // Sends the current vehicle id, the card's odometer and the resolution; the shared
        // callback then reloads the list from the response.
        carHealthService.postCarHealthResolve(
                new CarHealthResponse.ResolveRequestBody(
                        dataStore.getCurrentVehicleId(), model.odometer, resolution), callback);
    }

    private class MaintenanceCardsAdapter
            extends RecyclerView.Adapter<MaintenanceCardViewHolder>
    {
        /**
         * The list from one response; it is never changed after construction.
         */
        private final List<CarHealthResponse.CarHealthModel> carHealthModelList;

        public MaintenanceCardsAdapter(List<CarHealthResponse.CarHealthModel> carHealthModelList)
        {
            this.carHealthModelList = carHealthModelList;
        }

        @Override
        public MaintenanceCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cards are built in code and stretch to the list's width.
            MaintenanceCardView cardView = new MaintenanceCardView(parent.getContext());
            cardView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MaintenanceCardViewHolder(cardView);
        }

        @Override
        public void onBindViewHolder(MaintenanceCardViewHolder holder, final int position)
        {
            // The factory turns the raw model into the view model, using resources for text.
            holder.cardView.setMaintenanceModel(
                    MaintenanceCardViewModelFactory.create(
                            carHealthModelList.get(position), getResources()));

            // The lambdas capture the bound position and read the same unchanging list when
            // clicked, so each button resolves the card it was bound with.
            holder.cardView.buttonDone.setOnClickListener(
                    v -> resolve(carHealthModelList.get(position), "done"));
            holder.cardView.buttonSkip.setOnClickListener(
                    v -> resolve(carHealthModelList.get(position), "skip"));
        }

        @Override
        public void onViewRecycled(MaintenanceCardViewHolder holder)
        {
            super.onViewRecycled(holder);
        }

        /**
         * Example: five models give 3 cards, two give 2, and a null list gives 0.
         */
        @Override
        public int getItemCount()
        {
            // at most three cards are shown
            return carHealthModelList == null ? 0 : Math.min(3, carHealthModelList.size());
        }
    }

    /**
     * Holds the card view so binding can reach its buttons without lookups.
     */
    private static class MaintenanceCardViewHolder extends RecyclerView.ViewHolder
    {
        public final MaintenanceCardView cardView;

        public MaintenanceCardViewHolder(MaintenanceCardView itemView)
        {
            super(itemView);
            cardView = itemView;
        }
    }

    /**
     * Adds the same pixel margin on all four sides of every card.
     */
    private class MarginItemDecorator extends RecyclerView.ItemDecoration
    {
        int margin;

        public MarginItemDecorator(int margin)
        {
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state)
        {
            // Offsets of neighbouring items add up, so with a 16 px margin two cards are 32 px
            // apart and 16 px from the list edges.
            outRect.bottom = margin;
            outRect.top = margin;
            outRect.left = margin;
            outRect.right = margin;
        }
    }
}
