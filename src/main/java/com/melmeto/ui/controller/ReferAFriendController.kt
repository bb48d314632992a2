/*
 * Inflates the refer-a-friend takeover with an optional view model. It then builds the terms text
 * with withClickableSpan and a callback to the view model's onTermsClicked.
 */
package com.melmeto.ui.controller

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bluelinelabs.conductor.Controller
import com.melmeto.R
import com.melmeto.databinding.ReferAFriendShareTakeoverBinding
import com.melmeto.ui.model.ReferAFriendViewModel
import com.melmeto.util.withClickableSpan

class ReferAFriendController(private val referAFriendViewModel: ReferAFriendViewModel? = null) : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ReferAFriendShareTakeoverBinding.inflate(inflater, container, false)
        binding.viewModel = referAFriendViewModel
        val view = binding.root

        buildTermsTextView(view)

        return view
    }

    private fun buildTermsTextView(view: View) {
        // Each early return leaves the terms text as the layout set it. Resources is null while
        // not attached, and without a view model there is no callback.
        val termsFullText = resources?.getString(R.string.refer_a_friend_takeover_terms) ?: return
        val termsPartText = resources?.getString(R.string.refer_a_friend_takeover_terms_part) ?: return
        val viewModel = referAFriendViewModel ?: return
        val termsClickableText = SpannableString(termsFullText).withClickableSpan(termsPartText, false, { viewModel.onTermsClicked() })
        val termsTextView = view.findViewById(R.id.refer_friend_takeover_terms) as? TextView
        termsTextView?.text = termsClickableText
        // Without LinkMovementMethod, the clickable span would not receive taps.
        termsTextView?.movementMethod = LinkMovementMethod.getInstance()
    }
}
