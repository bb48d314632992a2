/*
 * Lists a vehicle's active codes as cards on one page. newInstance puts the service, data store
 * and listener straight into fields, and onViewCreated requests the codes for the current vehicle
 * id. On success, while the fragment is still added, the listener first gets the whole response.
 * The list then shows either one card per active code, with margins, or a single empty-state card.
 * Failures are only logged.
 */
package com.melmeto.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.melmeto.response.DTCsResponse;
import com.melmeto.ui.card.WarningCardView;
import com.melmeto.ui.model.WarningCardViewModel;
import com.melmeto.util.DataStore;

import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public class WarningCardListFragment extends PagingFragment {

    public static final String TAG = "WarningCardListFragment";
    public static final int ID = MetroID.WARNING_CARD_LIST_FRAGMENT;

    private RecyclerView recyclerView;
    private DataStore dataStore;
    private VehicleService vehicleService;
    private WarningCodesListener listener;

    /**
     * Receives the asynchronous result of the request made in onViewCreated.
     */
    MMRetrofit2Callback<DTCsResponse> callback = new MMRetrofit2Callback<DTCsResponse>() {

        @Override protected void onSuccess(Call<DTCsResponse> call, DTCsResponse dtCsResponse) {
            // The response can arrive after the fragment was removed; the check skips the listener
            // call, getResources and the adapter update in that case.
            if (isAdded()) {
                listener.onWarningCodesReceived(dtCsResponse);
                // For example, three active codes give three cards, and zero active codes give the
                // single placeholder card.
                if (dtCsResponse.getActiveCodes().size() > 0) {
                    WarningCardsAdapter adapter = new WarningCardsAdapter(dtCsResponse);
                    recyclerView.addItemDecoration(new MarginItemDecorator(getResources().getDimensionPixelOffset(R.dimen.margin_card)));
                    recyclerView.setAdapter(adapter);
                }
                else {
                    recyclerView.setAdapter(new EmptyWarningsAdapter());
                }
            }
        }

        @Override protected void onFailure(MetroRetrofitException metroRetrofitException) {
            // No adapter is set on failure, so the list stays empty.
            Timber.d("Request for DTCs failed");
        }
    };

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout's root is itself the RecyclerView and is returned as the fragment's
        // whole view.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.view_recycler, container, false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);

        return recyclerView;
    }

    /**
     * The only place the three fields are set; onViewCreated and the callback read them.
     */
    public static WarningCardListFragment newInstance(@NonNull VehicleService vehicleService, @NonNull DataStore dataStore,
            @NonNull WarningCodesListener warningCodesListener) {
        WarningCardListFragment fragment = new WarningCardListFragment();
        fragment.vehicleService = vehicleService;
        fragment.dataStore = dataStore;
        fragment.listener = warningCodesListener;

        return fragment;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns before the result arrives; the callback above handles the response.
        vehicleService.getDTCs(dataStore.getCurrentVehicleId(), callback);
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return ID;
    }

    /**
     * Called with every successful response, including one with no active codes.
     */
    public interface WarningCodesListener {
        void onWarningCodesReceived(DTCsResponse dtCsResponse);
    }

    /**
     * Keeps the card view typed, so binding need not cast itemView.
     */
    private static class WarningCardViewHolder extends RecyclerView.ViewHolder {
        public final WarningCardView cardView;

        public WarningCardViewHolder(WarningCardView v) {
            super(v);
            cardView = v;
        }
    }

    private class WarningCardsAdapter extends RecyclerView.Adapter<WarningCardViewHolder> {

        /**
         * The list held in the response; its size is the item count, and positions index into it.
         */
        private final List<DTCsResponse.Code> warningCodesList;
        private final DTCsResponse dtCsResponse;

        public WarningCardsAdapter(DTCsResponse dtCsResponse) {
            super();
            this.dtCsResponse = dtCsResponse;
            warningCodesList = dtCsResponse.getActiveCodes();
        }

        @Override public WarningCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cards are built in code at full width with wrapped height instead of being inflated.
            WarningCardView v = new WarningCardView(parent.getContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WarningCardViewHolder vh = new WarningCardViewHolder(v);
            return vh;
        }

        @Override public void onBindViewHolder(WarningCardViewHolder holder, int position) {
            // Each card model receives the whole response as well as its own code.
            holder.cardView.setWarningModel(new WarningCardViewModel(dtCsResponse, warningCodesList.get(position), getResources()));
        }

        @Override public void onViewRecycled(WarningCardViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override public int getItemCount() {
            return warningCodesList.size();
        }
    }

    private class MarginItemDecorator extends RecyclerView.ItemDecoration {

        int margin;

        public MarginItemDecorator(int margin) {
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Margins add up between neighbours: a 16 px margin leaves 32 px between two cards.
            outRect.bottom = margin;
            outRect.top = margin;
            outRect.left = margin;
            outRect.right = margin;
        }
    }

    /**
     * Always exactly one item, the inflated empty-state card, with nothing to bind.
     */
    private class EmptyWarningsAdapter extends RecyclerView.Adapter {

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_large_header_warning_empty, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(v) {
            };
            return vh;
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override public int getItemCount() {
            return 1;
        }
    }

}
