/*
 * Builds the fixed list of row providers for one claim screen. Each of the four gets the same
 * context, claim and intent subject, so every row can publish intents to one shared stream. The
 * list is made once in the constructor and returned as is.
 */
package com.melmeto.ui.provider;

import android.content.Context;
import android.content.Intent;

import com.melmeto.response.ClaimsManagementClaimV7;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class ClaimRowItemProviderCollection {

    private final Context context;
    private final ClaimsManagementClaimV7 claimsManagementClaim;
    private final PublishSubject<Intent> intentSubject;

    private final List<ClaimRowItemProvider> providers;

    public ClaimRowItemProviderCollection(Context context, ClaimsManagementClaimV7 claimsManagementClaim, PublishSubject<Intent> intentSubject) {
        this.context = context;
        this.claimsManagementClaim = claimsManagementClaim;
        this.intentSubject = intentSubject;
        // Runs after the fields are assigned because initItems reads them; the add order in
        // initItems is the order getCollectedItems returns.
        providers = initItems();
    }

    public final List<ClaimRowItemProvider> getCollectedItems() {
        return providers;
    }

    private List<ClaimRowItemProvider> initItems() {
        List<ClaimRowItemProvider> result = new ArrayList<>();

        result.add(new MainClaimRowItemProvider(context, claimsManagementClaim, intentSubject));
        result.add(new PaymentClaimRowItemProvider(context, claimsManagementClaim, intentSubject));
        result.add(new RentalClaimRowItemProvider(context, claimsManagementClaim, intentSubject));
        result.add(new RepairClaimRowItemProvider(context, claimsManagementClaim, intentSubject));

        return result;
    }
}
