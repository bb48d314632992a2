/*
 * Contract for one Settings screen section: it loads its data, says whether it is shown, gives a
 * position and binds its own layout.
 */
package com.melmeto.ui.model.common;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

/**
 * Interface for Settings sections view models.
 */
public interface SettingsSectionViewModel extends ItemBindingModel {
    void loadData();

    boolean isVisible();

    int position();

    @Override
    void onItemBind(ItemBinding ib);
}
