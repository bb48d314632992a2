package com.melmeto.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.melmeto.MelmetoApp
import com.melmeto.R
import com.melmeto.ui.controller.BecomeBetaTesterController

import dagger.ObjectGraph

class BetaAccessFlowActivity : AppCompatActivity() {
    var router: Router? = null
    var activityGraph: ObjectGraph? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the application is not a MelmetoApp, because of the safe cast.
        activityGraph = (application as? MelmetoApp)?.plus(BetaAccessFlowActivityModule())

        setContentView(R.layout.controller_container)

        // The tag is the controller's class name, so the root can later be found with
        // getControllerWithTag. After recreation the router restores its own stack, so the root is
        // set only on first creation.
        router = Conductor.attachRouter(this, findViewById(R.id.controller_container) as ViewGroup, savedInstanceState).apply {
            if (!hasRootController()) {
                setRoot(RouterTransaction.with(BecomeBetaTesterController())
                        .pushChangeHandler(VerticalChangeHandler())
                        .popChangeHandler(VerticalChangeHandler())
                        .tag(BecomeBetaTesterController::class.java.name))
            }
        }
    }

    override fun onBackPressed() {
        // Only an explicit false from the router runs the default back behaviour; true means a
        // controller consumed the press.
        if (router?.handleBack() == false) {
            super.onBackPressed()
        }
    }
}
