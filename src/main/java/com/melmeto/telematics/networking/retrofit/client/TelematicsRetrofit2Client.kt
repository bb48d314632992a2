/*
 * Declares the HTTP API that Retrofit turns into a client for the telematics backend. It covers
 * config lookup, device registration and details, events, heartbeats, trip uploads and processing,
 * and log uploads. Methods that send a model object as the body return an rx Observable. Multipart
 * file uploads return a raw Retrofit Call instead. The service classes in this package wrap these
 * methods one to one and build the parts the upload methods need.
 */
package com.melmeto.telematics.networking.retrofit.client

import com.melmeto.telematics.networking.model.Device
import com.melmeto.telematics.networking.model.DeviceDetails
import com.melmeto.telematics.networking.model.Event
import com.melmeto.telematics.networking.model.Heartbeat
import com.melmeto.telematics.networking.model.TelematicsConfigResponse
import com.melmeto.telematics.networking.model.TripEvent
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import rx.Observable

interface TelematicsRetrofit2Client {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL carries.
     */
    @GET("/copilot/config")
    fun getConfig(@Query("clientId") clientId: String): Observable<TelematicsConfigResponse>

    /**
     * Same response type as getConfig, but the request also sends businessId as a second query
     * parameter.
     */
    @GET("/copilot/config/v2")
    fun getConfigV2(@Query("clientId") clientId: String,
                    @Query("businessId") businessId: String): Observable<TelematicsConfigResponse>

    @POST("/copilot/device/register")
    fun registerDevice(@Body device: Device): Observable<Device>

    @POST("/copilot/event")
    fun postEvent(@Body event: Event): Observable<Event>

    @Multipart
    @POST("/copilot/trip/protobuf")
    fun postProtobuf(@Part file: MultipartBody.Part,
                     @Part clientId: MultipartBody.Part,
                     @Part businessId: MultipartBody.Part,
                     @Part deviceId: MultipartBody.Part,
                     @Part tripId: MultipartBody.Part): Call<ResponseBody>

    @Multipart
    @POST("/copilot/trip/metadata")
    fun postMetadata(@Part file: MultipartBody.Part,
                     @Part clientId: MultipartBody.Part,
                     @Part businessId: MultipartBody.Part,
                     @Part deviceId: MultipartBody.Part,
                     @Part tripId: MultipartBody.Part): Call<ResponseBody>

    /**
     * All four identifiers travel in the query string, and this POST has no body.
     */
    @POST("/copilot/trip/process")
    fun postProcessTrip(@Query("clientId") clientId: String,
                        @Query("businessId") businessId: String,
                        @Query("deviceId") deviceId: String,
                        @Query("tripId") tripId: String): Observable<ResponseBody>

    @POST("/copilot/tripEvent")
    fun sendTripEvent(@Body tripEvent: TripEvent): Observable<TripEvent>

    @POST("/copilot/heartbeat")
    fun sendHeartbeat(@Body heartbeat: Heartbeat): Observable<Heartbeat>

    @Multipart
    @POST("/copilot/log")
    fun postLogFile(@Part file: MultipartBody.Part,
                    @Part clientId: MultipartBody.Part,
                    @Part businessId: MultipartBody.Part,
                    @Part deviceId: MultipartBody.Part): Call<ResponseBody>

    @POST("/copilot/device/details")
    fun sendDeviceDetails(@Body deviceDetails: DeviceDetails): Observable<DeviceDetails>

}
