/*
 * Shows a claim's details through a Conductor router whose root controller reads the claim from
 * the intent extras. After any activity result, it shows a loading controller and fetches the
 * claim again by policy number and claim id. A successful fetch writes the fresh claim JSON back
 * into the intent; a failure only sets a flag. Either way the details controller is rebuilt from
 * the updated extras. The pending fetch is held in refresh so onDestroy can cancel it.
 */
package com.melmeto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.melmeto.MelmetoApp
import com.melmeto.R
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.response.ClaimsManagementClaimV7
import com.melmeto.ui.controller.ClaimDetailsController
import com.melmeto.ui.controller.ClaimDetailsLoadingController
import com.melmeto.util.MetroGson

import dagger.ObjectGraph

import javax.inject.Inject

import rx.Subscription
import timber.log.Timber

class ClaimDetailsActivity : AppCompatActivity() {
    /**
     * Filled by activityGraph?.inject in onCreate, through the inject adapter that reads the
     * graph's MelmeToRetrofitClient2 binding.
     */
    @Inject lateinit var client: MelmeToRetrofitClient2
    var activityGraph: ObjectGraph? = null
    private var router: Router? = null
    private var refresh: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so that the inflated layout picks up the slate status bar
        // theme.
        setTheme(R.style.AppTheme_SlateStatusBar)
        activityGraph = (application as? MelmetoApp)?.plus(ClaimDetailsActivityModule())
        activityGraph?.inject(this)

        setContentView(R.layout.controller_container)

        router = Conductor.attachRouter(this, findViewById(R.id.controller_container) as ViewGroup, savedInstanceState).apply {
            // A recreated activity keeps the stack the router restored; a new root is set only
            // when there is none.
            if (!hasRootController()) {
                setRoot(RouterTransaction.with(ClaimDetailsController(intent.extras)))
            }
        }
    }

    override fun onBackPressed() {
        if (router?.handleBack() == false) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Requires the activity to have been started with extras; the non-null assertion throws
        // otherwise.
        val extras: Bundle = (intent.extras)!!
        // EXTRA_CLAIM holds the claim as Gson JSON. If the key is absent, the claim is null and
        // both the policy number and the claim id sent to the server are null.
        val claim: ClaimsManagementClaimV7? = extras.getString(EXTRA_CLAIM)?.let { MetroGson.getGson().fromJson<ClaimsManagementClaimV7>(it, ClaimsManagementClaimV7::class.java) }

        // Go to loading screen
        router?.setRoot(RouterTransaction.with(ClaimDetailsLoadingController(extras)))

        // Load fresh data from server
        refresh = client.getClaimByIdV7(claim?.policyNumber, claim?.claimId)
                .map({ it.claim })
                .subscribe(
                        {
                            // The refreshed claim replaces the stored JSON, so later rebuilds and
                            // the next onActivityResult start from the newest data, and the
                            // failure flag is cleared.
                            intent.putExtra(EXTRA_CLAIM, MetroGson.getGson().toJson(it))
                                  .putExtra(EXTRA_CLAIM_REFRESH_FAILED, false)
                            router?.setRoot(RouterTransaction.with(ClaimDetailsController(intent.extras)))
                        },
                        {
                            Timber.e("Failed to refresh claim.")
                            // EXTRA_CLAIM is left untouched here, so the rebuilt controller gets
                            // the previous claim together with the failure flag.
                            intent.putExtra(EXTRA_CLAIM_REFRESH_FAILED, true)
                            router?.setRoot(RouterTransaction.with(ClaimDetailsController(intent.extras)))
                        }
                )
    }

    override fun onDestroy() {
        // A refresh still pending would otherwise act on this dead activity and its router.
        refresh?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Extra keys namespaced by this class's full name; EXTRA_CLAIM and EXTRA_CLAIM_REFRESH_FAILED
     * are both read and rewritten by this activity.
     */
    companion object {
        const val EXTRA_CLAIM = "com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM"
        const val EXTRA_CLAIM_REFRESH_FAILED = "com.melmeto.ui.activity.ClaimDetailsActivity.EXRA_CLAIM_REFRESH_FAILED"
        const val EXTRA_REPAIR_STATUS = "com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_REPAIR_STATUS"
    }
}
