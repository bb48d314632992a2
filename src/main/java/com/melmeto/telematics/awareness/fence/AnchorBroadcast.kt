/*
 * Handles the anchor awareness fence. When a broadcast carries the anchor fence key in the TRUE
 * state, it compares the current detected activity type with the one stored in AnchorData. If
 * there is no stored type, or the type has changed, it obtains a location and stores it as the
 * anchor. The location is the last known system fix when that fix is accurate and recent enough
 * under TelematicsPreferences; otherwise a fresh request is made at the anchor accuracy. The
 * preferences field is filled inside getLocationForAnchorPoint, so isLocationValid may only run
 * after that method has been entered.
 */
package com.melmeto.telematics.awareness.fence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.awareness.fence.FenceState
import com.melmeto.telematics.awareness.AwarenessApi
import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences
import io.paperdb.Paper
import org.joda.time.DateTime
import rx.Observable

/**
 * Receives anchor fence notifications.<br></br>
 * Also, gets the [android.location.Location] through the [com.melmeto.telematics.awareness.AwarenessApi] (if needed) and records it.
 */
class AnchorBroadcast : BroadcastReceiver() {
    /**
     * Assigned on each call of getLocationForAnchorPoint, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var telematicsPreferences: TelematicsPreferences

    val anchorData = AnchorData()

    override fun onReceive(context: Context, intent: Intent?) {
        val fenceState = FenceState.extract(intent)

        // Broadcasts for any other fence key fall through with no action.
        if (fenceState.fenceKey == TelematicsFenceManager.ANCHOR_FENCE_KEY) {
            when (fenceState.currentState) {
                FenceState.TRUE -> {
                    TelematicsLogger.d("AnchorFence state is true - checking if we need a new location")

                    val awarenessApi = AwarenessApi(context)
                    val previousState = anchorData.loadLastAnchorState()

                    // -1 is the default stored when no anchor state has been saved yet
                    if (previousState == -1) {
                        TelematicsLogger.d("Last Anchor state was null - retrieving now")

                        // On the first run a location is fetched unconditionally, and the activity
                        // type is saved once that location arrives.
                        awarenessApi.getDetectedActivity()
                                .switchMap { detectedActivity ->
                                    getLocationForAnchorPoint(context).doOnNext {
                                        TelematicsLogger.d("Saving new Anchor State ${detectedActivity.type}")
                                        // If no location is emitted, nothing is written here, so
                                        // the stored state stays at the default and the next TRUE
                                        // notification runs this branch again.
                                        anchorData.saveLastAnchorState(detectedActivity.type)
                                    }
                                }
                                .subscribe({
                                    TelematicsLogger.d("Saving anchor location $it")
                                    anchorData.saveAnchorLocation(it)
                                }, { TelematicsLogger.e(it, "") })

                    } else {
                        // Later runs fetch a location only when the activity type differs from the
                        // stored one, and the new type is written before the location is
                        // requested.
                        awarenessApi.getDetectedActivity()
                                .switchMap { detectedActivity ->
                                    val latest = detectedActivity.type

                                    if (previousState == latest) {
                                        TelematicsLogger.d("No change in anchor state - ignoring request")
                                        Observable.just(false)
                                    } else {
                                        TelematicsLogger.d("Saving new Anchor State ${detectedActivity.type}")
                                        anchorData.saveLastAnchorState(detectedActivity.type)
                                        Observable.just(true)
                                    }
                                }
                                .switchMap { isChange ->
                                    if (isChange) {
                                        getLocationForAnchorPoint(context)
                                    } else {
                                        TelematicsLogger.v("Current Anchor Location is still valid")
                                        // An empty Observable completes without calling onNext, so
                                        // nothing is saved and the stored anchor location is kept.
                                        Observable.empty<Location>()
                                    }
                                }
                                .subscribe({
                                    if (it != null) {
                                        TelematicsLogger.d("Saving anchor location $it")
                                        anchorData.saveAnchorLocation(it)
                                    }
                                }, { TelematicsLogger.e(it, "") })
                    }
                }
                FenceState.FALSE -> TelematicsLogger.v("AnchorFence state is false - do nothing")
                else -> TelematicsLogger.v("AnchorFence state is unknown - do nothing")
            }
        }
    }

    private fun getLocationForAnchorPoint(context: Context): Observable<Location> {
        val awarenessApi = AwarenessApi(context)
        telematicsPreferences = TelematicsPreferences.Factory.load(Paper.book(TelematicsPreferences.BOOK_NAME))

        // Each last known fix is either passed on as it is or replaced by a new request whose
        // accuracy target is anchorAccuracy. If the upstream emits again, switchMap drops the
        // earlier inner request.
        return awarenessApi.getLastLocation().switchMap({
            val isValid = isLocationValid(it)

            if (isValid) {
                TelematicsLogger.d("Last system location isValid")
                Observable.just(it)
            } else {
                TelematicsLogger.d("Fetching new location for Anchor Location")
                awarenessApi.getLocation(telematicsPreferences.anchorAccuracy)
            }
        })
    }

    /**
     * All three conditions must hold. For example, with anchorAccuracy 50 and a threshold of 300
     * seconds, a 30 m fix taken 2 minutes ago passes, while an 80 m fix, a fix with no accuracy,
     * or a fix older than 5 minutes fails.
     */
    private fun isLocationValid(location: Location): Boolean = location.hasAccuracy()
            && location.accuracy <= telematicsPreferences.anchorAccuracy
            && DateTime(location.time).isAfter(DateTime.now().minusSeconds(telematicsPreferences.anchorRefreshThresholdSeconds))
}
