/*
 * Builds the insurance screen's content cards once in the constructor and returns the same list on
 * each call. It currently holds a single renewal card, which is added whether or not it is
 * visible.
 */
package com.melmeto.ui.model.insurance;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

public class InsuranceContentCardModelCollection {

    private final Context context;
    private final DataStore datastore;
    private final List<InsuranceContentCardModel> khojiItems;

    public InsuranceContentCardModelCollection(Context context, DataStore datastore) {
        this.context = context;
        this.datastore = datastore;
        // initItems needs context and datastore, so it runs only after both are set.
        khojiItems = initItems();
    }

    /**
     * Get Collection of all content card items.
     */
    @NonNull
    public final List<InsuranceContentCardModel> getCollectedItems() {
        return khojiItems;
    }

    /**
     * Collate all the content card View Models here.
     */
    @NonNull
    private List<InsuranceContentCardModel> initItems() {
        List<InsuranceContentCardModel> result = new ArrayList<>();
        result.add(new RenewalV1ContentCardModel(context, datastore));
        return result;
    }
}
