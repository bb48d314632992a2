/*
 * Passes an Event to the client's postEvent and returns its Observable unchanged; here the client
 * is private, unlike in the sibling services.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.model.Event
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import rx.Observable

open class EventService(private val retrofitClient: TelematicsRetrofit2Client) {
    open fun sendEvent(event: Event): Observable<Event> {
        return retrofitClient.postEvent(event)
    }
}
