/*
 * The location header overview card, bound to location_header_overview_card. Its details text
 * starts as the waiting-for-location string.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.databinding.ObservableField;

import com.melmeto.R;
import com.melmeto.databinding.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LocationHeaderOverviewCardModel implements OverviewCardItemViewModel {
  /**
   * The field is a public ObservableField, so callers can replace the text after construction and
   * the bound view will update.
   */
  public final ObservableField<String> detailsTextObservable = new ObservableField<>();

  public LocationHeaderOverviewCardModel(Context context) {
    detailsTextObservable.set(context.getString(R.string.waiting_for_location_text));
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.location_header_overview_card);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.LOCATION_HEADER.ordinal();
  }
}
