/*
 * Emits a renewal card when a future policy exists and its card has not been dismissed. The key
 * built here is passed to the card model along with the preferences. The model and this check
 * therefore share the same per-policy flag.
 */
package com.melmeto.ui.provider

import android.content.Context
import android.content.SharedPreferences

import com.melmeto.ui.model.item.OverviewCardItemViewModel
import com.melmeto.ui.model.item.RenewalV1OverviewCardModel
import com.melmeto.util.DataStore

import rx.Observable
import rx.functions.Action1

class RenewalV1OverviewCardProvider (
    val context: Context,
    val dataStore: DataStore,
    val prefs: SharedPreferences,
    val cardRemovalAction: Action1<OverviewCardItemViewModel>
) : OverviewCardProvider {

    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        val observable = dataStore.getFuturePolicy()?.let { policy ->
            // Dismissal is remembered per policy
            val prefsKey = "com.melmeto.prefs.PREFS_KEY_RENEWAL_OVERVIEW_DISMISSED_${policy.id}"

            if (prefs.getBoolean(prefsKey, false)) {
                null
            } else {
                Observable.just<OverviewCardItemViewModel>(
                    RenewalV1OverviewCardModel(
                        context,
                        policy,
                        prefs,
                        prefsKey,
                        cardRemovalAction
                    )
                )
            }
        }
        // A null future policy and a dismissed flag both end up here as an empty stream.
        return observable ?: Observable.empty()
    }
}
