/*
 * Declares, as Retrofit annotations, the HTTP endpoints of one backend, covering login and account
 * data, vehicle telemetry, street sweeping, billing, claims, rental, repair and copilot
 * enrollment. Retrofit builds each request at call time. The annotations give the verb and path,
 * and the parameters fill the query string, form fields, multipart parts, path segments or a
 * converted body. Methods returning Call give a single-use request that the caller executes or
 * enqueues. Observable methods need an RxJava 1 call adapter registered on the Retrofit instance
 * that creates this interface, and each subscription sends a fresh request. Nothing here holds
 * state between calls.
 */
package com.melmeto.lib.service;

import com.melmeto.request.CarHealthSetupRequestBody;
import com.melmeto.request.CopilotConfigRequest;
import com.melmeto.request.CopilotEnrollRequest;
import com.melmeto.request.MileageBudgetRequestBody;
import com.melmeto.request.RsaRequestBody;
import com.melmeto.request.SalesforceWebToCaseRequest;
import com.melmeto.request.SettingsRequestBody;
import com.melmeto.request.SubmitRepairRequest;
import com.melmeto.response.CarHealthResponse;
import com.melmeto.response.ClaimsManagementGetClaimResponseV7;
import com.melmeto.response.ClaimsManagementListClaimsResponseV7;
import com.melmeto.response.CopilotConfigResponse;
import com.melmeto.response.CopilotEnrollResponse;
import com.melmeto.response.CoverageResponse;
import com.melmeto.response.CustomerOptionsResponse;
import com.melmeto.response.DTCsResponse;
import com.melmeto.response.DataLagResponse;
import com.melmeto.response.DeclineDrpRequestV2;
import com.melmeto.response.FuelResponse;
import com.melmeto.response.GetActivityResponseV1;
import com.melmeto.response.GetPaymentDetailsResponseV2;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.LocationResponse;
import com.melmeto.response.Login;
import com.melmeto.response.LoginTokenUrlResponse;
import com.melmeto.response.MileageBudgetResponse;
import com.melmeto.response.ProjectedSavingsResponse;
import com.melmeto.response.RentalCarOptionsResponse;
import com.melmeto.response.RentalLocationSearchRequestV2;
import com.melmeto.response.RentalLocationSearchResponseV2;
import com.melmeto.response.RepairShopDisclaimer;
import com.melmeto.response.SearchRepairLocationRequestV3;
import com.melmeto.response.SearchRepairLocationResponseV3;
import com.melmeto.response.SettingsResponse;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;
import com.melmeto.response.StreetSweepingResponse;
import com.melmeto.response.SubmitRentalRequest;
import com.melmeto.response.SubscriptionResponse;
import com.melmeto.response.TripMonthResponse;
import com.melmeto.response.UpdatePaymentDetailsRequest;
import com.melmeto.response.VehicleInfoResponse;
import com.melmeto.util.MMDate;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. Moving the service under a path prefix therefore means
 * editing these strings, not only the base URL.
 */
public interface MelmeToRetrofitClient2 {
    /**
     * Sends user, password and clientType as an application/x-www-form-urlencoded body; a null
     * field is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/dds/login/v1")
    Call<Login> login(@Field("user") String user, @Field("password") String password, @Field("clientType") String clientType);

    /**
     * Same endpoint and form fields as login, plus a fixed Cookie header that sets
     * melmeto_cluster_id to east. The header is static and applies to every call of this method.
     */
    @FormUrlEncoded
    @Headers("Cookie: melmeto_cluster_id=east; Path=/")
    @POST("/dds/login/v1")
    Call<Login> loginGhostEast(@Field("user") String user, @Field("password") String password, @Field("clientType") String clientType);

    /**
     * Paired with the Observable variant below on the same path and query. A Call runs once when
     * executed or enqueued and must be cloned to repeat, while the Observable defers the request
     * until subscription.
     */
    @GET("/dds/segment/lastLocation")
    Call<LocationResponse> getVehicleLocation(@Query("vehicleId") String vehicleId);

    @GET("/dds/segment/lastLocation")
    Observable<LocationResponse> getVehicleLocationObservable(@Query("vehicleId") String vehicleId);

    /**
     * Shares its path with postPaymentSubscription; the HTTP verb alone selects reading or writing
     * the subscription.
     */
    @GET("/dds/account/subscription/v1")
    Call<SubscriptionResponse> getPaymentSubscription();

    /**
     * Every card field goes out form-encoded, and the two int expiry fields are written as decimal
     * text, so month 7 becomes ccExpireMonth=7.
     */
    @FormUrlEncoded
    @POST("/dds/account/subscription/v1")
    Call<SubscriptionResponse> postPaymentSubscription(@Field("ccType") String ccType, @Field("ccNumber") String ccNumber, @Field("ccExpireMonth") int ccExpireMonth, @Field("ccExpireYear") int ccExpireYear, @Field("ccName") String ccName, @Field("ccAddress1") String ccAddress1, @Field("ccAddress2") String ccAddress2, @Field("ccCity") String ccCity, @Field("ccState") String ccState, @Field("ccZip") String ccZip);

    /**
     * No body parameter is declared, so Retrofit attaches an empty request body to this POST.
     */
    @POST("/dds/account/subscription/payment/v1")
    Call<SubscriptionResponse> postPayment();

    @GET("/dds/account/mobile/v2")
    Call<Login> getAccountInfo();

    /**
     * The no-cache header makes an OkHttp cache, if one is installed, revalidate with the server
     * instead of serving a stored copy; getAccountInfo sends no such header.
     */
    @GET("/dds/account/mobile/v2")
    @Headers("Cache-Control: no-cache")
    Observable<Login> getAccountInfoNoCache();

    @Multipart
    @POST("/dds/upload/v1")
    Call<JsonBodyWithStatus> uploadFile(@Part MultipartBody.Part filePart, @Part MultipartBody.Part signaturePart);

    /**
     * Declared exactly like uploadFile. Whether the request blocks depends only on whether the
     * caller uses execute or enqueue on the returned Call.
     */
    @Multipart
    @POST("/dds/upload/v1")
    Call<JsonBodyWithStatus> uploadFileSync(@Part MultipartBody.Part filePart, @Part MultipartBody.Part signaturePart);

    @Multipart
    @POST("/dds/upload/v1")
    Observable<JsonBodyWithStatus> uploadFileObservable(@Part MultipartBody.Part filePart, @Part MultipartBody.Part signaturePart);

    /**
     * All four parts are built by the caller, and their order here sets their order in the
     * multipart body.
     */
    @Multipart
    @POST("/ccs/claimsFlow/uploadFile/v2")
    Observable<JsonBodyWithStatus> uploadClaimPhotoFile(@Part MultipartBody.Part claimNumber, @Part MultipartBody.Part exposureId, @Part MultipartBody.Part lossPartType, @Part MultipartBody.Part mediaType);

    /**
     * Returns the raw ResponseBody, which the caller must read fully or close to release the
     * connection.
     */
    @Multipart
    @POST("/dds/copilot/uploadProtobuf")
    Call<ResponseBody> postTripDataSync(@Part MultipartBody.Part deviceId);

    /**
     * The four long ids are sent as their decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("/dds/account/update/vehicle")
    Call<VehicleInfoResponse> submitVehicleInfo(@Field("year") long year, @Field("make") long make, @Field("model") long model, @Field("style") long style);

    /**
     * fromDate and toDate pass through unchanged, so matching the server's date format is up to
     * the caller; the boolean is sent as true or false.
     */
    @GET("/dds/segment/aggregate_summary/v3")
    Call<TripMonthResponse> getTrips(@Query("vehicleId") String id, @Query("fromDate") String from, @Query("toDate") String to, @Query("generateStaticMapUrls") boolean generateStaticMapUrls);

    @GET("/dds/vehicleData/all_dtcs/v1")
    Call<DTCsResponse> getDTCs(@Query("vehicleId") String vehicleId);

    @GET("/dds/vehicleData/all_dtcs/v1")
    Observable<DTCsResponse> getDTCsObservable(@Query("vehicleId") String vehicleId);

    /**
     * The converter serializes the body, and the Accept header asks for JSON in reply.
     */
    @Headers("Accept: application/json")
    @POST("/dds/vehicleService/resolve/v1")
    Call<CarHealthResponse> postCarHealthResolve(@Body CarHealthResponse.ResolveRequestBody resolveRequestBody);

    @GET("/dds/vehicleService/summary/v1")
    Call<CarHealthResponse> getCarHealthSummary(@Query("vehicleId") String vehicleId);

    @POST("/dds/vhs/setup/v1")
    Call<JsonBodyWithStatus> postVehicleHealthServiceSetup(@Body CarHealthSetupRequestBody carHealthSetupRequestBody);

    @GET("/dds/vehicleData/fuel_information/v1")
    Call<FuelResponse> getVehicleFuelLevel(@Query("vehicleId") String id);

    @FormUrlEncoded
    @POST("/dds/login/reset/email/v1")
    Call<Login> resetEmail(@Field("user") String user);

    /**
     * This call and getDocumentPng return raw bytes that the caller streams or reads and then must
     * close. They differ only in path.
     */
    @GET("/dds/account/document/v1")
    Call<ResponseBody> getDocumentPdf(@Query("id") String id);

    @GET("/dds/account/document/png/v1")
    Call<ResponseBody> getDocumentPng(@Query("id") String id);

    @GET("/dds/account/statements/v2")
    Call<StatementsResponse> getStatements();

    /**
     * Same request as getStatements plus no-cache, forcing a trip to the server past any OkHttp
     * cache.
     */
    @GET("/dds/account/statements/v2")
    @Headers("Cache-Control: no-cache")
    Call<StatementsResponse> getStatementsNoCache();

    @GET("/dds/analytics/dataLagMs")
    Call<DataLagResponse> getDataLag();

    /**
     * Overload that adds numLatestHours. Since an int cannot be null, the value is always sent, so
     * 24 gives ?numLatestHours=24; the other overload leaves the parameter out entirely.
     */
    @GET("/dds/analytics/dataLagMs")
    Call<DataLagResponse> getDataLag(@Query("numLatestHours") int numLatestHours);

    @GET("/dds/streetSweeping/nextActiveAlert")
    Call<StreetSweepingResponse> getNextActiveAlert(@Query("vehicleId") String vehicleId);

    @GET("/dds/streetSweeping/nextActiveAlert")
    Observable<StreetSweepingResponse> getNextActiveAlertObservable(@Query("vehicleId") String vehicleId);

    /**
     * Both JSON-bodied street sweeping posts take body types nested in StreetSweepingService,
     * which the converter serializes.
     */
    @Headers("Accept: application/json")
    @POST("/dds/streetSweeping/correctSchedule")
    Call<JsonBodyWithStatus> postUserFeedbackCorrectSchedule(@Body StreetSweepingService.CorrectScheduleBody correctScheduleBody);

    @Headers("Accept: application/json")
    @POST("/dds/streetSweeping/userResponse")
    Call<JsonBodyWithStatus> postUserResponse(@Body StreetSweepingService.UserResponseBody userResponseBody);

    /**
     * The MMDate fields become text through the converter's string conversion, or toString if the
     * converter offers none. isAlways is a boxed Boolean, so null drops the always field, while
     * vehicleId is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/dds/streetSweeping/offStreet")
    Call<JsonBodyWithStatus> postUserFeedbackOffStreet(@Field("vehicleId") int vehicleId, @Field("parkedAt") MMDate parkedAt, @Field("sweepingStart") MMDate sweepingStart, @Field("always") Boolean isAlways);

    /**
     * Read with no-cache so a budget just written by postMileageBudget is fetched from the server
     * rather than a stored copy.
     */
    @GET("/dds/account/vehicleMilesBudget/v2")
    @Headers("Cache-Control: no-cache")
    Observable<MileageBudgetResponse> getMileageBudgetObservable(@Query("vehicleId") String vehicleId);

    @POST("/dds/account/vehicleMilesBudget/v2")
    Call<JsonBodyWithStatus> postMileageBudget(@Body MileageBudgetRequestBody mileageBudgetRequestBody);

    @GET("/dds/vhs/settings/v1")
    Call<SettingsResponse> getSettings(@Query("vehicleId") String vehicleId);

    /**
     * This path ends with a slash that the getSettings path lacks, so the two request URLs differ
     * by that character.
     */
    @POST("/dds/vhs/settings/v1/")
    Call<JsonBodyWithStatus> postSettings(@Body SettingsRequestBody settingsRequestBody);

    @GET("/dds/account/billing/snapshot/v1")
    Call<SnapshotResponse> getSnapshot(@Query("date") String date);

    @GET("/dds/account/billing/snapshot/v1")
    Observable<SnapshotResponse> getSnapshotObservable(@Query("date") String date);

    /**
     * Differs from the v1 snapshot calls only by the version segment of the path; the date string
     * is sent as given.
     */
    @GET("/dds/account/billing/snapshot/v2")
    Call<SnapshotResponse> getSnapshotV2(@Query("date") String date);

    /**
     * Same v1 request as getSnapshot with no-cache added to bypass stored responses.
     */
    @GET("/dds/account/billing/snapshot/v1")
    @Headers("Cache-Control: no-cache")
    Call<SnapshotResponse> getSnapshotNoCache(@Query("date") String date);

    @GET("/dds/vehicleData/savings/v1")
    Call<ProjectedSavingsResponse> getProjectedSavings(@Query("vehicleId") String vehicleId);

    @GET("/ccs/rental/car/options/v1")
    Observable<RentalCarOptionsResponse> getRentalCarOptions();

    /**
     * Both path values are percent-encoded before they replace the braces, and the rental request
     * is serialized as the body.
     */
    @POST("/ccs/rental/submit/v1/{claimNumber}/{incidentId}")
    Observable<JsonBodyWithStatus> postSubmitRental(@Path("claimNumber") String claimNumber, @Path("incidentId") String incidentId, @Body SubmitRentalRequest submitRentalRequest);

    /**
     * All four fields are strings sent as given. The Java names insurancePremium and monthsTerm
     * map to the longer form field names in the annotations.
     */
    @FormUrlEncoded
    @POST("/dds/vehicleData/savings/v1")
    Call<ProjectedSavingsResponse> postProjectedSavings(@Field("vehicleId") String vehicleId, @Field("annualMileage") String annualMileage, @Field("priorInsurancePremium") String insurancePremium, @Field("priorInsurancePremiumTermLengthInMonths") String monthsTerm);

    @POST("/ccs/rental/search/locations/v2")
    Observable<RentalLocationSearchResponseV2> postRentalLocationSearch(@Body RentalLocationSearchRequestV2 rentalLocationSearchRequestV2);

    @GET("/ccs/repair/disclaimer/v2/{accountNumber}")
    Observable<RepairShopDisclaimer> getRepairDisclaimer(@Path(value="accountNumber") String accountNumber);

    @POST("/ccs/repair/search/locations/v3")
    Observable<SearchRepairLocationResponseV3> postRepairSearchLocations(@Body SearchRepairLocationRequestV3 searchRepairLocationRequest);

    /**
     * Lists claims for an account; getClaimByIdV7 below adds a claim segment to the same v7 path
     * to fetch one.
     */
    @GET("/ccs/claims/management/status/v7/{accountNumber}")
    Observable<ClaimsManagementListClaimsResponseV7> getClaimManagementDetailsV7(@Path(value="accountNumber") String accountNumber);

    @GET("/ccs/claims/management/status/v7/{accountNumber}/claim/{claimNumber}")
    Observable<ClaimsManagementGetClaimResponseV7> getClaimByIdV7(@Path(value="accountNumber") String accountNumber, @Path(value="claimNumber") String claimNumber);

    @POST("/ccs/repair/submit/v1/{claimNumber}/{incidentId}")
    Observable<JsonBodyWithStatus> postRepairSubmit(@Path(value = "claimNumber") String claimNumber, @Path(value="incidentId") String incidentId, @Body SubmitRepairRequest submitRepairRequest);

    @POST("/ccs/repair/declineDrp/v2/{claimNumber}/{incidentId}")
    Observable<JsonBodyWithStatus> postDeclineDrpRequestV2(@Path(value = "claimNumber") String claimNumber, @Path(value="incidentId") String incidentId, @Body DeclineDrpRequestV2 declineDrpRequestV2);

    /**
     * The argument named getPaymentDetailsV2 fills the {paymentId} segment.
     */
    @GET("/ccs/payment/details/v2/{claimNumber}/exposure/{exposureId}/payment/{paymentId}")
    Observable<GetPaymentDetailsResponseV2> getPaymentDetailsResponseV2(@Path("claimNumber") String claimNumber, @Path("exposureId") String exposureId, @Path("paymentId") String getPaymentDetailsV2);

    /**
     * Same path as the GET above; the POST carries the update as a converted body.
     */
    @POST("/ccs/payment/details/v2/{claimNumber}/exposure/{exposureId}/payment/{paymentId}")
    Observable<JsonBodyWithStatus> updatePaymentDetailsV2(@Path("claimNumber") String claimNumber, @Path("exposureId") String exposureId, @Path("paymentId") String paymentId, @Body UpdatePaymentDetailsRequest updatePaymentDetailsV2);

    /**
     * The GraphQL query text travels in the query string, percent-encoded by Retrofit, so a long
     * query makes a long URL.
     */
    @GET("/dds/graphql")
    Call<CoverageResponse> getCoverage(@Query("query") String querystring);

    @GET("/dds/graphql")
    Observable<CoverageResponse> getCoverageObservable(@Query("query") String querystring);

    @Headers("Accept: application/json")
    @POST("/dds/account/contact/v1")
    Observable<JsonBodyWithStatus> postSalesforceWebToCaseRequest(@Body SalesforceWebToCaseRequest salesforceWebToCaseRequest);

    @GET("/ccs/claims/{claimNumber}/activity/v1")
    Observable<GetActivityResponseV1> getActivityResponseV1(@Path("claimNumber") String claimNumber);

    @GET("/dds/account/contact/options/v1")
    Observable<CustomerOptionsResponse> getContactOptionsV1();

    /**
     * The converter decodes the reply into a flat map of string keys to string values, with no
     * typed response class.
     */
    @GET("/dds/account/mobile/friendReferral/v1")
    Observable<Map<String, String>> getReferAFriendResponseV1(@Query("accountId") String accountId, @Query("email") String email, @Query("clientType") String clientType);

    /**
     * Unlike the other roadside and claims calls near it, this one returns a Call, so the caller
     * controls when it is executed.
     */
    @POST("/ccs/roadside/requestRSA")
    Call<JsonBodyWithStatus> postRSARequest(@Body RsaRequestBody rsaRequestBody);

    @GET("/dds/loginToken/dashboardUrl/v1")
    Observable<LoginTokenUrlResponse> getLoginTokenUrl();

    /**
     * Fetching the config is a POST with a JSON request body, not a GET.
     */
    @Headers("Accept: application/json")
    @POST("/dds/copilot/getConfig")
    Observable<CopilotConfigResponse> getCopilotConfig(@Body CopilotConfigRequest copilotConfigRequest);

    @GET("/dds/copilot/enroll/status")
    Observable<CopilotEnrollResponse> getCopilotEnrollmentStatus(@Query("accountNumber") String accountNumber);

    /**
     * Enroll and unenroll take the same request and reply types and differ only in path.
     */
    @POST("/dds/copilot/enroll")
    Observable<CopilotEnrollResponse> postCopilotEnrollment(@Body CopilotEnrollRequest copilotEnrollRequest);

    @POST("/dds/copilot/unenroll")
    Observable<CopilotEnrollResponse> postCopilotUnEnrollment(@Body CopilotEnrollRequest copilotEnrollRequest);
}
