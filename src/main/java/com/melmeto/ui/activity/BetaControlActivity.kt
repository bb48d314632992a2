/*
 * Hosts a Conductor router in the controller_container layout, with a BetaControlController built
 * from the launch intent's extras as its root. It also keeps a Dagger graph extended for this
 * screen.
 */
package com.melmeto.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.melmeto.MelmetoApp
import com.melmeto.R
import com.melmeto.ui.controller.BetaControlController

import dagger.ObjectGraph

class BetaControlActivity : AppCompatActivity() {
    var router: Router? = null
    var activityGraph: ObjectGraph? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the application is not a MelmetoApp; otherwise it is the app graph plus
        // BetaControlActivityModule, kept in this public field and not injected into the activity
        // itself.
        activityGraph = (application as? MelmetoApp)?.plus(BetaControlActivityModule())

        setContentView(R.layout.controller_container)

        router = Conductor.attachRouter(this, findViewById(R.id.controller_container) as ViewGroup, savedInstanceState).apply {
            // With no hasRootController check, this sets the root on every onCreate, including
            // recreation with saved state, and so replaces the stack the router restored.
            setRoot(RouterTransaction.with(BetaControlController(intent.extras)))
        }
    }

    companion object {
        /**
         * Extra key namespaced by this class's full name; any value stored under it reaches
         * BetaControlController inside the extras bundle.
         */
        const val EXTRA_COPILOT_ENROLLED_STATUS = "com.melmeto.ui.activity.BetaControlActivity.EXTRA_COPILOT_ENROLLED_STATUS"
    }
}
