/*
 * A stateless list item that only binds the "more results" layout under the viewModel variable.
 */
package com.melmeto.ui.model.item;

import com.melmeto.R;
import com.melmeto.databinding.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

public class RepairShopMoreResultsItemViewModel implements ItemBindingModel {

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.repair_shop_more_results_item);
    }
}
