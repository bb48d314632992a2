/*
 * Loads every activity entry of a claim into an observable list and tracks the load in an
 * observable state for data binding. The request starts as soon as the object is built, from the
 * list's initializer. The subscriber then either fills the list and marks it NORMAL, marks it
 * EMPTY, or logs the error and marks it ERROR.
 */
package com.melmeto.ui.model

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.model.common.LoadingStates

import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel

import timber.log.Timber

/**
 * Every activity of the claim, with no limit and no view-all footer.
 */
class ClaimDetailsAllActivityViewModel(val context: Context,
                                       val claim: ClaimsManagementClaimV7?,
                                       val client: MelmeToRetrofitClient2) {

    /**
     * Declared before the list so it is already set when the request's callbacks run, even if they
     * run during construction.
     */
    val recentActivityLoadingState = ObservableField(LoadingStates.LOADING)

    val recentActivityItemBinding = OnItemBindModel<ItemBindingModel>()
    /**
     * Inside apply, this is the list being built, so the results are added to this property's own
     * list.
     */
    val recentActivityItems = ObservableArrayList<ItemBindingModel>()
            .apply {
                // Same request as the overview; the state stays LOADING until it finishes.
                client.getActivityResponseV1(claim?.claimId)
                        .flatMapIterable { it.activities }
                        .map { RecentActivityItemModel(it.description, it.activityDateTime) }
                        .toList()
                        .subscribe(
                                {
                                    // toList emits exactly one list, which is empty when the
                                    // response has no activities, so this branch chooses between
                                    // EMPTY and NORMAL once.
                                    if (it.isEmpty()) {
                                        recentActivityLoadingState.set(LoadingStates.EMPTY)
                                    } else {
                                        this.addAll(it)
                                        recentActivityLoadingState.set(LoadingStates.NORMAL)
                                    }
                                },
                                {
                                    // On failure the list stays as it was and only the state
                                    // changes.
                                    Timber.e(it, "Error getting all activity")
                                    recentActivityLoadingState.set(LoadingStates.ERROR)
                                })
            }
}
