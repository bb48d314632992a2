/*
 * An overview placeholder card with no state, bound to loading_overview_card and sorted at the
 * LOADING position.
 */
package com.melmeto.ui.model.item;

import com.melmeto.R;
import com.melmeto.databinding.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LoadingOverviewCardModel implements OverviewCardItemViewModel {

  public LoadingOverviewCardModel() {
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.loading_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.LOADING.ordinal();
  }
}
