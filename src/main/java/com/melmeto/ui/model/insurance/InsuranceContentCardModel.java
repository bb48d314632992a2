/*
 * Contract for one card on the insurance screen: it says whether it should show and binds its own
 * layout.
 */
package com.melmeto.ui.model.insurance;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

public interface InsuranceContentCardModel extends ItemBindingModel {
    boolean isVisible();

    @Override
    void onItemBind(ItemBinding ib);
}
