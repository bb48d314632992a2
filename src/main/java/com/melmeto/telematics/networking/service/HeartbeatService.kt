/*
 * Forwards a Heartbeat to the client's sendHeartbeat and hands back the resulting Observable,
 * leaving scheduling and subscription to the caller.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.model.Heartbeat
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import rx.Observable

open class HeartbeatService(val retrofitClient: TelematicsRetrofit2Client) {

    open fun sendHeartbeat(heartbeat: Heartbeat): Observable<Heartbeat> {
        return retrofitClient.sendHeartbeat(heartbeat)
    }
}
