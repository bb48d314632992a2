/*
 * Supplies the claims education card until the user has dismissed it. It reads a boolean flag
 * under a fixed preferences key and, if the flag is false, emits one
 * ClaimsEducationOverviewCardModel built from this provider's dismiss callback, preferences and
 * fragment manager; otherwise it returns an empty Observable.
 */
package com.melmeto.ui.provider

import android.content.SharedPreferences
import android.support.v4.app.FragmentManager

import com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel
import com.melmeto.ui.model.item.OverviewCardItemViewModel

import rx.Observable
import rx.functions.Action1

class ClaimsEducationOverviewCardProvider(val dismissAction: Action1<OverviewCardItemViewModel>,
                                          val preferences: SharedPreferences,
                                          val fragmentManager: FragmentManager) : OverviewCardProvider {

    override fun provideOverviewCards(): Observable<OverviewCardItemViewModel> {
        // A missing key defaults to false, so the card shows until the flag is set to true.
        if (!preferences.getBoolean("com.melmeto.ui.model.item.PREFS_KEY_CLAIM_OVERVIEW_DISMISSED", false)) {
            return Observable.just(ClaimsEducationOverviewCardModel(dismissAction, preferences, fragmentManager))
        } else {
            return Observable.empty()
        }
    }
}
