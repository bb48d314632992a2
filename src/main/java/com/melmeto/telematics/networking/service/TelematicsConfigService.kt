/*
 * Fetches telematics configuration for a client and business through the client's v2 config
 * endpoint and returns Retrofit's Observable without transforming it.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.model.TelematicsConfigResponse
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import rx.Observable

open class TelematicsConfigService(val retrofitClient: TelematicsRetrofit2Client) {
    open fun getTelematicsConfigV2(clientId: String, businessId: String): Observable<TelematicsConfigResponse> = retrofitClient.getConfigV2(clientId, businessId)
}
