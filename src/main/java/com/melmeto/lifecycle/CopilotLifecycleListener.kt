/*
 * Starts Copilot telematics after login and on app refresh, but only when the account's enrollment
 * status comes back successful and enrolled. It stops telematics on logout. Login and refresh run
 * the same fetch-then-start chain. Every callback does nothing when the activity is null.
 */
package com.melmeto.lifecycle

import android.app.Activity
import com.melmeto.lib.service.MelmeToRetrofitClient2
import com.melmeto.telematics.TelematicsManager
import com.melmeto.util.DataStore
import timber.log.Timber

class CopilotLifecycleListener(
        val dataStore: DataStore,
        val client: MelmeToRetrofitClient2,
        val telematicsManager: TelematicsManager
) : MelmetoLifecycleListener {

    override fun onLogin(activity: Activity?) {
        activity?.let {
            // Enrollment is fetched for the account number held in dataStore. Errors are only
            // logged, so telematics stays off.
            client.getCopilotEnrollmentStatus(dataStore.accountNumber)
                    .subscribe({
                        // Both checks must pass: a non-zero status code or enrolled false leaves
                        // the engine untouched.
                        if (it.status.code == 0) {
                            if (it.enrolled) {
                                telematicsManager.init("YOUR_APP_KEY", "YOUR_APP_SECRET")
                                telematicsManager.startTelematicsEngine(dataStore.accountNumber)
                                Timber.d("Starting Copilot on login...")
                            }
                        }
                    }, { Timber.e(it, "Error getting Copilot enrollment status") })
        }
    }

    override fun onLogout(activity: Activity?) {
        activity?.let {
            // Stopping goes through a TelematicsManager built from the activity, not through the
            // injected telematicsManager field.
            TelematicsManager(it).stopTelematicsEngine()
        }
    }

    override fun onAppRefresh(activity: Activity?) {
        activity?.let {
            client.getCopilotEnrollmentStatus(dataStore.accountNumber)
                    .subscribe({
                        if (it.status.code == 0) {
                            if (it.enrolled) {
                                telematicsManager.init("YOUR_APP_KEY", "YOUR_APP_SECRET")
                                telematicsManager.startTelematicsEngine(dataStore.accountNumber)
                                Timber.d("Starting Copilot on resume...")
                            }
                        }
                    }, { Timber.e(it, "Error getting Copilot enrollment status") })
        }
    }
}
