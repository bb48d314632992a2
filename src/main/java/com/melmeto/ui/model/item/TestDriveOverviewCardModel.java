/*
 * Overview card that always sits in the TEST_DRIVE slot. Tapping its call-to-action asks the
 * navigator for its insurance fragment and shows it through showFragment with true as the second
 * argument.
 */
package com.melmeto.ui.model.item;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.navigator.AbstractNavigator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TestDriveOverviewCardModel implements OverviewCardItemViewModel {

    private final AbstractNavigator navigator;

    public TestDriveOverviewCardModel(AbstractNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.td_overview_card);
    }

    // region View Event Handlers

    public void onCtaClicked() {
        navigator.showFragment(navigator.getInsuranceFragment(), true);
    }

    // endregion

    @Override
    public int position() {
        return OverviewCardPosition.TEST_DRIVE.ordinal();
    }
}
