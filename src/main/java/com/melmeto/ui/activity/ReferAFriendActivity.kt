/*
 * Hosts the refer-a-friend screen as a single Conductor controller. onCreate extends the activity
 * graph with ReferAFriendActivityModule and injects dataStore. It then attaches a router to the
 * container view and, on first creation only, sets a ReferAFriendController root built from a view
 * model over dataStore.
 */
package com.melmeto.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.melmeto.R
import com.melmeto.base.ButteredFragmentActivity
import com.melmeto.ui.controller.ReferAFriendController
import com.melmeto.ui.model.ReferAFriendViewModel
import com.melmeto.util.DataStore
import dagger.ObjectGraph
import javax.inject.Inject

public class ReferAFriendActivity : ButteredFragmentActivity() {

    private lateinit var router: Router

    @Inject
    lateinit var dataStore: DataStore

    var objectGraph: ObjectGraph? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish here, because the view model below reads the lateinit dataStore.
        objectGraph = activityGraph.plus(ReferAFriendActivityModule())
        objectGraph?.inject(this)

        setContentView(R.layout.controller_container)
        router = Conductor.attachRouter(this, findViewById(R.id.controller_container) as ViewGroup,
                savedInstanceState)
        // Conductor restores the controller stack from savedInstanceState, so on recreation the
        // root already exists and must not be set twice.
        if (!router.hasRootController()) {
            val viewModel = ReferAFriendViewModel(this, dataStore)
            router.setRoot(RouterTransaction.with(ReferAFriendController(viewModel)))
        }
    }

    override fun onLogoutReceived() {
        finish()
    }
}
