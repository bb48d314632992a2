/*
 * Backs the refer-a-friend screen. It shows overview text read once from DataStore and handles two
 * taps: share, which sends a text message with the referral link through a chooser, and terms,
 * which opens the terms URL. Each tap logs its analytics event before starting the activity.
 */
package com.melmeto.ui.model

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melmeto.R
import com.melmeto.lib.service.AnalyticsTracker
import com.melmeto.util.DataStore

class ReferAFriendViewModel(
        val context: Context,
        val dataStore: DataStore
) {
    val bodyText = dataStore.getReferAFriendOverviewText()

    fun onShareClicked() {
        AnalyticsTracker.logEvent("refer_a_friend", "tap_refer_a_friend_share")

        val message = context.resources.getString(R.string.refer_a_friend_takeover_share)
        val link = dataStore.getReferAFriendLink()
        val linkText = "$message $link"
        val linkSubject = context.resources.getString(R.string.refer_a_friend_takeover_share_subject)

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, linkText)
            putExtra(Intent.EXTRA_SUBJECT, linkSubject)
            type = "text/plain"
        }
        // Wrapping the intent in a chooser asks the user to pick a target app each time instead of
        // reusing a default.
        context.startActivity(Intent.createChooser(sendIntent,
                context.resources.getString(R.string.refer_a_friend_takeover_share_title)))
    }

    fun onTermsClicked() {
        AnalyticsTracker.logEvent("refer_a_friend", "tap_refer_a_friend_terms")

        // The terms URL comes from a string resource, so it can differ per locale. The system
        // opens it with whatever app handles ACTION_VIEW for it.
        context.startActivity(Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(context.resources.getString(R.string.refer_a_friend_takeover_terms_url))))
    }
}
