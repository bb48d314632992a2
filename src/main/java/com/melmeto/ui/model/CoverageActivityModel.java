/*
 * Loads the policy's coverage data and exposes it to data binding as observable fields: a loading
 * state, a hero text line and a RecyclerView adapter of coverage rows for one vehicle. The
 * constructor subscribes to the coverage observable at once. Each response switches the state to
 * NORMAL, picks the vehicle whose id matches globalVin, and builds the hero text from rates kept
 * in DataStore. An error switches the state to ERROR. The static binding adapter attaches the list
 * to a RecyclerView, and tapping a row shows its title and value in a single-button dialog.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.lib.service.CoverageService;
import com.melmeto.response.CoverageResponse;
import com.melmeto.ui.layout.NoScrollLayoutManager;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.rx.RxAlertDialog;

import java.util.List;

import timber.log.Timber;

public class CoverageActivityModel {
    final Context context;
    final DataStore dataStore;
    public final ObservableField<String> heroText = new ObservableField<>();
    public final ObservableField<CoverageAdapter> adapter = new ObservableField<>();
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.LOADING);

    public CoverageActivityModel(final Context context, final DataStore dataStore, final String globalVin, final CoverageService coverageService) {
        this.context = context;
        this.dataStore = dataStore;
        // The request starts as soon as the model is constructed, and the handlers run once per
        // emission.
        coverageService.getCoverageObservable().subscribe(coverageResponse -> {
            loadingState.set(LoadingStates.NORMAL);

            //Find correct vehicle's coverage's
            for (CoverageResponse.Data.Me.Policy.Vehicle vehicle : coverageResponse.data.me.policy.vehicles) {
                // Ids are compared case-insensitively and the loop stops at the first match. If no
                // vehicle matches, adapter keeps its previous value, which is null on the first
                // response, so no rows are shown.
                if (vehicle.vehicleId.equalsIgnoreCase(globalVin)) {
                    adapter.set(new CoverageAdapter(vehicle.coverageLimits));
                    break;
                }
            }
            //Hero text with base rate and mile rate, or dashes when missing
            StringBuilder averageRateBuilder = new StringBuilder();
            StringBuilder mileRateBuilder = new StringBuilder();
            // Each rate falls back to the double_dash string when DataStore returns null or empty.
            // The base rate gets dollar_symbol in front and the mile rate gets cents_symbol after,
            // so a base rate of 42 and an empty mile rate fill the format with dollar_symbol
            // followed by 42, then double_dash.
            heroText.set(context.getString(R.string.coverage_hero_title_format,
                    !TextUtils.isEmpty(dataStore.getAverageBaseRate(globalVin)) ?
                            averageRateBuilder.append(context.getString(R.string.dollar_symbol)).append(dataStore.getAverageBaseRate(globalVin)).toString() :
                            averageRateBuilder.append(context.getString(R.string.double_dash)).toString(),
                    !TextUtils.isEmpty(dataStore.getMileRate(globalVin)) ?
                            mileRateBuilder.append(dataStore.getMileRate(globalVin)).append(context.getString(R.string.cents_symbol)).toString() :
                            mileRateBuilder.append(context.getString(R.string.double_dash)).toString()));
        }, throwable -> {
            Timber.e(throwable, "Error getting response for coverages or snapshot");
            loadingState.set(LoadingStates.ERROR);
        });
    }

    @BindingAdapter("adapterBinding")
    public static void adapter(RecyclerView recyclerView, CoverageAdapter adapter) {
        // Data binding calls this whenever the bound adapter value changes, including to null, and
        // a fresh NoScrollLayoutManager is set each time.
        recyclerView.setLayoutManager(new NoScrollLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inner rather than static, so row clicks can reach the outer context for the dialog.
     */
    public class CoverageAdapter extends RecyclerView.Adapter<CoverageAdapter.ItemViewHolder> {
        public static final int TYPE_ITEM = Integer.MAX_VALUE - 1;
        private final List<CoverageResponse.Data.Me.Policy.Vehicle.CoverageLimit> coverages;

        public CoverageAdapter(final List<CoverageResponse.Data.Me.Policy.Vehicle.CoverageLimit> coverages) {
            this.coverages = coverages;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_coverage, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.coverageTitle.setText(coverages.get(position).coverage.coverageDescription);
            holder.coverageValue.setText(coverages.get(position).displayValue);
        }

        @Override
        public int getItemCount() {
            return coverages.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row has the same view type, so onCreateViewHolder ignores viewType.
            return TYPE_ITEM;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public MetroTextView coverageTitle;
            public MetroTextView coverageValue;

            public ItemViewHolder(View itemView) {
                super(itemView);
                coverageTitle = (MetroTextView) itemView.findViewById(R.id.coverage_title);
                coverageValue = (MetroTextView) itemView.findViewById(R.id.coverage_value);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The dialog text is read back from the row's views, so it shows what
                // onBindViewHolder last put there. Dialog emissions are ignored and only errors
                // are logged.
                RxAlertDialog.singleButtonDialog(context, coverageTitle.getText().toString(), coverageValue.getText().toString(), context.getString(R.string.got_it))
                        .subscribe(dialogStatus -> {}, throwable -> Timber.e(throwable, "Error showing coverage dialog"));
            }
        }
    }
}
