/*
 * Builds the list item that lets a user skip the suggested repair shops and choose their own shop.
 * It binds to its layout, and its handler logs an event and emits a new RepairOptOutFragment on
 * the navigator subject for the subscriber to show.
 */
package com.melmeto.ui.model.item;

import android.support.v4.app.Fragment;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.fragment.RepairOptOutFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

import rx.subjects.PublishSubject;

public class RepairShopChooseOwnShopItemViewModel implements ItemBindingModel {

    private PublishSubject<Fragment> navigator;

    public RepairShopChooseOwnShopItemViewModel(PublishSubject<Fragment> navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.repair_shop_choose_own_shop_item);
    }

    public void navToRepairOptOutFragment(){
        AnalyticsTracker.logEvent("claims_drp", "claims_drp_select_ownshop_tap");
        // A fresh fragment is created on each tap, so repeated taps emit separate instances.
        navigator.onNext(new RepairOptOutFragment());
    }

}
