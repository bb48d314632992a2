/*
 * An overview card that shows error_overview_card and runs the supplied Action0 when tapped.
 */
package com.melmeto.ui.model.item;

import com.melmeto.R;
import com.melmeto.databinding.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action0;

public class ErrorOverviewCardModel implements OverviewCardItemViewModel {
  private final Action0 action;

  public ErrorOverviewCardModel(Action0 action) {
    this.action = action;
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.error_overview_card);
  }

  public void onCardClicked() {
    action.call();
  }

  @Override public int position() {
    // A literal 1, which equals LOADING's ordinal only while LOADING stays second in
    // OverviewCardPosition.
    return 1;
  }
}
