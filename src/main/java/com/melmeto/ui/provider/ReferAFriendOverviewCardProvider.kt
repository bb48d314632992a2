/*
 * Supplies the refer-a-friend overview card unless a preference records that it was dismissed. It
 * runs the refer link request through the service. For each emitted result it broadcasts a local
 * drawer-update intent. It emits the card only when that result is true and the data store reports
 * the feature enabled. Request errors end the stream with no card and no broadcast.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.support.v4.content.LocalBroadcastManager

import com.melmeto.R
import com.melmeto.lib.service.ReferService
import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.ui.model.item.ReferAFriendOverviewCardModel
import com.melmeto.util.DataStore

import rx.Observable
import rx.functions.Action1

class ReferAFriendOverviewCardProvider(
    val dismissAction: Action1<OverviewCardItemViewModel>,
    val context: Context,
    val service: ReferService,
    val dataStore: DataStore,
    val preferences: SharedPreferences,
    val broadcastManager: LocalBroadcastManager
) : OverviewCardProvider {

    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        // The dismissed flag defaults to false, so a preference that was never written still lets
        // the request run.
        return if (preferences.getBoolean(ReferAFriendOverviewCardModel.PREFS_KEY_REFER_A_FRIEND_OVERVIEW_DISMISSED, false)) {
            Observable.empty()
        } else {

            service.processReferLinkRequest(dataStore).onErrorResumeNext {
                Observable.empty()
            }.flatMap {
                // The broadcast goes out for every emitted result, true or false, before the card
                // decision is made.
                broadcastManager.sendBroadcast(
                    Intent().setAction(context.resources.getString(R.string.drawer_update_action))
                )

                if (it && dataStore.isReferAFriendEnabled()) {
                    Observable.just(
                        ReferAFriendOverviewCardModel(
                            dismissAction = dismissAction,
                            context = context,
                            dataStore = dataStore,
                            preferences = preferences
                        )
                    )
                } else {
                    Observable.empty()
                }
            }
        }
    }
}
