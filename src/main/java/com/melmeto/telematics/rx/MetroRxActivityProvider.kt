/*
 * Turns the location library's activity detection into ActivityEvent streams, with filtered views
 * for driving, still and on-foot. Each public method calls getInternalStream, which asks for
 * detections at the interval taken from preferences and shares them through publish().refCount().
 * It then logs subscribe and unsubscribe, maps each detection through ActivityEvent.from, and logs
 * the result. Each call builds a fresh shared source, so sharing holds only among subscribers of
 * one returned stream.
 */
package com.melmeto.telematics.rx

import com.melmeto.telematics.util.TelematicsLogger
import com.melmeto.telematics.util.TelematicsPreferences

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

import rx.Observable

open class MetroRxActivityProvider(
    private val reactiveLocationProvider: ReactiveLocationProvider,
    private val telematicsPreferences: TelematicsPreferences
) {
    open fun getAllActivityEvents(): Observable<ActivityEvent> {
        return getInternalStream()
    }

    open fun getDrivingActivityEvents(): Observable<ActivityEvent> {
        return getInternalStream()
            .filter { it.event == ActivityEvent.DRIVING }
    }

    open fun getStillActivityEvents(): Observable<ActivityEvent> {
        return getInternalStream()
            .filter { it.event == ActivityEvent.STILL }
    }

    open fun getOnFootActivityEvents(): Observable<ActivityEvent> {
        return getInternalStream()
            .filter { it.event == ActivityEvent.ON_FOOT }
    }

    private fun getInternalStream(): Observable<ActivityEvent> {
        // The interval is read when the stream is built, so a later change to it only affects
        // streams created afterwards.
        return reactiveLocationProvider.getDetectedActivity(
            telematicsPreferences.activityDetectionInterval
        ).publish().refCount()
            .doOnSubscribe {
                TelematicsLogger.v("Subscribing to ReactiveActivityEvents")
            }
            .doOnUnsubscribe {
                TelematicsLogger.v("Un-Subscribing to ReactiveActivityEvents")
            }
            .map { ActivityEvent.from(it) }
            .doOnNext {
                TelematicsLogger.v("Raw Event: %s", it.toString())
            }
    }
}
