/*
 * Builds the refer-a-friend card for the overview screen, with its text read from DataStore.
 * Tapping refer logs an analytics event and starts ReferAFriendActivity from the given context.
 * Tapping dismiss logs an event, saves a true flag under the companion's key in SharedPreferences,
 * then hands this card to dismissAction.
 */
package com.melmeto.ui.model.item

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.melmeto.R
import com.melmeto.databinding.BR
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.ui.activity.ReferAFriendActivity
import com.melmeto.util.DataStore

import me.tatarka.bindingcollectionadapter2.ItemBinding

import rx.functions.Action1

class ReferAFriendOverviewCardModel(val dismissAction: Action1<OverviewCardItemViewModel>,
                                    val context: Context,
                                    val dataStore: DataStore,
                                    val preferences: SharedPreferences) : OverviewCardItemViewModel {

    companion object {
        /**
         * Public key so the dismissal flag written here can be read elsewhere under the same
         * string.
         */
        val PREFS_KEY_REFER_A_FRIEND_OVERVIEW_DISMISSED = "com.melmeto.ui.model.item.PREFS_KEY_REFER_A_FRIEND_OVERVIEW_DISMISSED"
    }

    /**
     * Read once when the card is built, so later changes in DataStore don't show on an existing
     * card.
     */
    val detailsText: String = dataStore.getReferAFriendOverviewText()

    fun onReferAFriendClicked() {
        AnalyticsTracker.logEvent("overview_screen", "tap_overview_refer_a_friend_refer")

        val intent = Intent(context, ReferAFriendActivity::class.java)
        context.startActivity(intent)
    }

    fun onDismissClicked() {
        AnalyticsTracker.logEvent("overview_screen", "tap_overview_refer_a_friend_dismiss")

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read made during dismissAction already sees true.
        preferences.edit().putBoolean(PREFS_KEY_REFER_A_FRIEND_OVERVIEW_DISMISSED, true).apply()
        dismissAction.call(this)
    }

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        // 16 is the generated data binding variable id for this layout
        itemBinding?.set(BR.viewModel, R.layout.refer_a_friend_overview_card)
    }

    /**
     * Returns the ordinal of REFER_A_FRIEND, so reordering that enum's constants changes this
     * value.
     */
    override fun position(): Int {
        return OverviewCardItemViewModel.OverviewCardPosition.REFER_A_FRIEND.ordinal
    }
}
