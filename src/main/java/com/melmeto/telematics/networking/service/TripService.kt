/*
 * Wraps the trip endpoints: a protobuf file upload, a metadata file upload, a processing request
 * and trip events. The two upload methods build the same five form parts and differ only in the
 * endpoint they call. Both return a Call that has not yet been executed, while processTrip and
 * sendTripEvent return Observables.
 */
package com.melmeto.telematics.networking.service

import com.melmeto.telematics.networking.model.TripEvent
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import rx.Observable

open class TripService(val retrofitClient: TelematicsRetrofit2Client) {


    open fun uploadProtobuff(file: File, clientId: String, businessId: String, deviceId: String, tripId: String): Call<ResponseBody> {

        // OkHttp reads the file only when the request body is written, not here, so the file must
        // still exist when the Call runs.
        val multiPart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))

        val clientIdPart = MultipartBody.Part.createFormData("clientId", clientId)
        val businessIdPart = MultipartBody.Part.createFormData("businessId", businessId)
        val deviceIdPart = MultipartBody.Part.createFormData("deviceId", deviceId)
        // Names are set here because postProtobuf's @Part parameters carry none. Swapping
        // arguments keeps each field's name but changes the order of the parts in the body.
        val tripIdPart = MultipartBody.Part.createFormData("tripId", tripId)

        return retrofitClient.postProtobuf(multiPart, clientIdPart, businessIdPart, deviceIdPart, tripIdPart)

    }

    /**
     * Sends only the identifiers, as query parameters, and includes no file.
     */
    open fun processTrip(clientId: String, businessId: String, deviceId: String, tripId: String): Observable<ResponseBody> {
        return retrofitClient.postProcessTrip(clientId, businessId, deviceId, tripId)

    }

    open fun sendTripEvent(tripEvent: TripEvent): Observable<TripEvent> {
        return retrofitClient.sendTripEvent(tripEvent)
    }

    /**
     * Uses the same part layout as uploadProtobuff but sends it to the metadata endpoint.
     */
    open fun uploadMetadata(file: File, clientId: String, businessId: String, deviceId: String, tripId: String): Call<ResponseBody> {
        val multiPart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))

        val clientIdPart = MultipartBody.Part.createFormData("clientId", clientId)
        val businessIdPart = MultipartBody.Part.createFormData("businessId", businessId)
        val deviceIdPart = MultipartBody.Part.createFormData("deviceId", deviceId)
        val tripIdPart = MultipartBody.Part.createFormData("tripId", tripId)

        return retrofitClient.postMetadata(multiPart, clientIdPart, businessIdPart, deviceIdPart, tripIdPart)
    }

}
