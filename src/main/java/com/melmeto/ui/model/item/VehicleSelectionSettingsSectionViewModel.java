package com.melmeto.ui.model.item;

import android.content.Intent;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.databinding.RecyclerViewBindingAdapters;
import com.melmeto.model.Vehicle;
import com.melmeto.ui.activity.VehicleSettingsActivity;
import com.melmeto.ui.model.common.SettingsSectionViewModel;
import com.melmeto.util.DataStore;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Settings section that lists the available vehicles and always stays visible at a fixed position
 * of 40. Each row binds a Vehicle into the row layout, and the section itself binds to its own
 * layout. Tapping a row opens VehicleSettingsActivity with that vehicle's id as an extra.
 */
public class VehicleSelectionSettingsSectionViewModel implements SettingsSectionViewModel {

    public final ItemBinding itemView = ItemBinding.of(14, R.layout.vehicle_settings_item_view);
    /**
     * Starts the activity from the context passed in with each click, because this model keeps no
     * context of its own.
     */
    public final RecyclerViewBindingAdapters.OnItemClickLister<Vehicle> onItemClickListener = (context, item) -> {
        Intent i = new Intent(context, VehicleSettingsActivity.class);
        i.putExtra("com.melmeto.ui.activity.VehicleSettingsActivity.EXTRA_VEHICLE_ID", item.vehicleId);
        context.startActivity(i);
    };

    public final List<Vehicle> items;

    // region LifeCycle
    public VehicleSelectionSettingsSectionViewModel(DataStore dataStore) {
        // Read once here. loadData does nothing, so the list is not reloaded through this model.
        items = dataStore.getAvailableVehicles();
    }
    // endregion

    @Override
    public int position() {
        return 40;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void loadData() {
        // Do nothing
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.vehicle_selection_settings_section_view);
    }
}
