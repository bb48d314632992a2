/*
 * Restores a claim from JSON stored in the bundle and shows all of its activity through
 * ClaimDetailsAllActivityViewModel, which also receives the context and the injected API client.
 * The claim is parsed once, at construction. The client is injected from the ClaimDetailsActivity
 * graph in onCreateView, just before the view model is built.
 */
package com.melmeto.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller
import com.melmeto.databinding.ClaimDetailsAllActivityControllerBinding
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.activity.ClaimDetailsActivity
import com.melmeto.ui.model.ClaimDetailsAllActivityViewModel
import com.melmeto.util.MetroGson

import javax.inject.Inject

class ClaimDetailsAllActivityController(val bundle: Bundle) : Controller() {

    val claim: ClaimsManagementClaimV7?

    @Inject
    lateinit var client: MelmeToRetrofitClient2

    init {
        val claimJson = bundle.getString("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM")
        // Gson returns null when the string is missing or null, so claim is nullable and the view
        // model can receive null.
        claim = MetroGson.getGson().fromJson(claimJson, ClaimsManagementClaimV7::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (activity as? ClaimDetailsActivity)?.activityGraph?.inject(this)

        val binding = ClaimDetailsAllActivityControllerBinding.inflate(inflater, container, false)
        // If the host is not a ClaimDetailsActivity, client was never injected and reading it here
        // throws.
        binding.viewModel = ClaimDetailsAllActivityViewModel(container.context, claim, client)
        return binding.root
    }
}
