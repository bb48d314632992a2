/*
 * Builds the fixed list of Settings section view models once, in the constructor, from a Context,
 * DataStore, Retrofit client and payment service, and returns that same list on every
 * getCollectedItems call. The list order is the order in which sections are added in initItems.
 * Nothing here sorts the list by position() or filters it by isVisible().
 */
package com.melmeto.ui.model.common;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.model.item.BetaTestingSectionViewModel;
import com.melmeto.ui.model.item.CreditCardSettingsSectionViewModel;
import com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintains a list of {@link SettingsSectionViewModel} to be displayed in the Settings Page.
 */
public class SettingsSectionViewModelCollection {

    private final Context context;
    private final DataStore datastore;
    private final MelmeToRetrofitClient2 metromileretrofitclient2;
    private final PaymentService paymentservice;
    private final List<SettingsSectionViewModel> khojiItems;

    public SettingsSectionViewModelCollection(Context context, DataStore datastore, MelmeToRetrofitClient2 metromileretrofitclient2,
                                              PaymentService paymentservice) {
        this.context = context;
        this.datastore = datastore;
        this.metromileretrofitclient2 = metromileretrofitclient2;
        this.paymentservice = paymentservice;
        // initItems reads the four fields, so it must run after they are assigned; calling it
        // earlier would pass nulls to the section constructors.
        khojiItems = initItems();
    }

    /**
     * Get Collection of all settings items.
     */
    @NonNull
    public final List<SettingsSectionViewModel> getCollectedItems() {
        // Returns the live list and not a copy, so a caller that adds or removes items changes
        // this collection's own list.
        return khojiItems;
    }

    /**
     * Collate all the settings items(View Models) in the Settings screen here.
     */
    @NonNull
    private List<SettingsSectionViewModel> initItems() {
        List<SettingsSectionViewModel> result = new ArrayList<>();
        result.add(new BetaTestingSectionViewModel(context, datastore, metromileretrofitclient2));
        result.add(new CreditCardSettingsSectionViewModel(context, datastore, paymentservice));
        result.add(new VehicleSelectionSettingsSectionViewModel(datastore));
        //Add other settings items here.
        return result;
    }


}
