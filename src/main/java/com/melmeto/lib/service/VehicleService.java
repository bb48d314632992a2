/*
 * Front for the client's vehicle endpoints: location, projected savings, trouble codes, fuel, car
 * health and mileage budget. Callback methods enqueue a call and return at once. Observable
 * methods hand back the client's stream, and only the mileage-budget one adds schedulers. The car
 * health summary is the exception: it builds its response in memory and invokes the callback
 * synchronously, with no network call.
 */
package com.melmeto.lib.service;

import com.google.common.collect.Lists;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.request.CarHealthSetupRequestBody;
import com.melmeto.request.MileageBudgetRequestBody;
import com.melmeto.response.CarHealthResponse;
import com.melmeto.response.DTCsResponse;
import com.melmeto.response.FuelResponse;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.LocationResponse;
import com.melmeto.response.MileageBudgetResponse;
import com.melmeto.response.ProjectedSavingsResponse;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VehicleService {

    /**
     * The null initializer is always replaced by the injected constructor before any method can
     * run.
     */
    private MelmeToRetrofitClient2 client = null;


    @Inject
    public VehicleService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    public void wheresYourVehicleDude(String vehicleId, final MMRetrofit2Callback<LocationResponse> callback) {
        client.getVehicleLocation(vehicleId).enqueue(callback);
    }

    /**
     * Returns the client's Observable unchanged, with no schedulers set, so the caller chooses the
     * subscribe and observe threads.
     */
    public Observable<LocationResponse> getVehicleLocation(String vehicleId) {
        return client.getVehicleLocationObservable(vehicleId);
    }

    public void getProjectedSavings(String vehicleId, MMRetrofit2Callback<ProjectedSavingsResponse> callback) {
        client.getProjectedSavings(vehicleId).enqueue(callback);
    }

    /**
     * The four values pass through as strings; this method neither parses nor checks them.
     */
    public void postProjectedSavings(String vehicleId, String annualMileage, String priorInsurancePremium, String priorInsurancePreimumTermLengthInMonths, MMRetrofit2Callback<ProjectedSavingsResponse> callback) {
        client.postProjectedSavings(vehicleId, annualMileage, priorInsurancePremium, priorInsurancePreimumTermLengthInMonths).enqueue(callback);
    }

    public void getDTCs(String vehicleId, final MMRetrofit2Callback<DTCsResponse> callback) {
        client.getDTCs(vehicleId).enqueue(callback);
    }

    public Observable<DTCsResponse> getDTCsObservable(String vehicleId) {
        return client.getDTCsObservable(vehicleId);
    }

    public void getVehicleFuelLevel(String vehicleId, final MMRetrofit2Callback<FuelResponse> callback) {
        client.getVehicleFuelLevel(vehicleId).enqueue(callback);
    }

    // Answers locally with randomly generated sample data instead of calling the server
    public void getCarHealthSummary(String vehicleId, final MMRetrofit2Callback<CarHealthResponse> callback) {

        // Major service at 35,000 miles. due is random from 0 up to 1.2, deadlineMiles is 0 to
        // 4999 and deadlineDays is 0 to 59, because Math.random is below 1 and the int cast
        // truncates.
        CarHealthResponse.CarHealthModel major = new CarHealthResponse.CarHealthModel();
        major.odometer = 35000L;
        major.type = "major";
        major.name = "35,000 miles";
        major.items = getMajorItems();
        major.due = (float) Math.random() * 1.2f;
        major.deadlineMiles = (int) (Math.random() * 5000);
        major.deadlineDays = (int) (Math.random() * 60);

        CarHealthResponse.CarHealthModel minor = new CarHealthResponse.CarHealthModel();
        minor.odometer = 45000L;
        minor.type = "minor";
        minor.name = "45,000 miles";
        // minor calls getMajorItems again, so it gets its own new list holding the same 29 items
        // as major. due reaches up to 1.3 and the deadlines stay under 8000 miles and 90 days.
        minor.items = getMajorItems();
        minor.due = (float) (Math.random() * 1.3);
        minor.deadlineMiles = (int) (Math.random() * 8000);
        minor.deadlineDays = (int) (Math.random() * 90);

        // items is never assigned for the tire entry, and its due value can reach up to 1.8.
        CarHealthResponse.CarHealthModel tire = new CarHealthResponse.CarHealthModel();
        tire.type = "tirePressure";
        tire.odometer = 25000L;
        tire.name = "Check tire pressure";
        tire.due = (float) (Math.random() * 1.8);
        tire.deadlineMiles = (int) (Math.random() * 8000);
        tire.deadlineDays = (int) (Math.random() * 90);

        List<CarHealthResponse.CarHealthModel> list = Lists.newArrayList(major, minor, tire);
        CarHealthResponse response = new CarHealthResponse();
        response.list = list;

        // The call argument is null because no request was made, so callbacks that read the call
        // must handle null. Response.success marks the wrapped body as a successful response.
        callback.onResponse(null, Response.<CarHealthResponse>success(response));
    }

    /**
     * Builds a fresh list of 29 Items on every call, so the models that use it never share one
     * list instance.
     */
    private List<CarHealthResponse.CarHealthModel.Item> getMajorItems() {
        List<CarHealthResponse.CarHealthModel.Item> list = Lists.newArrayList();
        for (String itemName : Lists.newArrayList(
                "Flush/replace Brake fluid",
                "Rotate Wheels & tires",
                "Check for damage and leaks Underbody",
                "Inspect Brake rotors",
                "Check/adjust Lights & accessories",
                "Replace Cabin air filter",
                "Inspect Spare tire",
                "Reset Service reminder light",
                "Check for leaks Engine",
                "Inspect On-board diagnosis system",
                "Flush/replace Clutch fluid",
                "Check fluid level Windshield washer",
                "Replace Spark plugs",
                "Check for leaks Automatic transmission",
                "Inspect for leaks Manual transmission",
                "Inspect Exhaust system",
                "Check level Power steering fluid",
                "Inspect Windshield wipers",
                "Inspect boots & seals Drive shafts",
                "Change Gearbox",
                "Inspect Coolant",
                "Change Engine oil",
                "Replace Oil filter",
                "Inspect Battery",
                "Inspect Ball joints & tie rod ends",
                "Perform Road test",
                "Inspect Brake system",
                "Change Automatic transmission fluid",
                "Change filter Gearbox")) {
            list.add(new CarHealthResponse.CarHealthModel.Item(itemName));
        }
        return list;
    }

    /**
     * Resolving replies with a full CarHealthResponse, while setup returns only a
     * JsonBodyWithStatus.
     */
    public void postCarHealthResolve(CarHealthResponse.ResolveRequestBody requestBody, MMRetrofit2Callback<CarHealthResponse> callback) {
        client.postCarHealthResolve(requestBody).enqueue(callback);
    }

    public void postCarHealthSetup(CarHealthSetupRequestBody carHealthSetupRequestBody, final MMRetrofit2Callback<JsonBodyWithStatus> callback) {
        client.postVehicleHealthServiceSetup(carHealthSetupRequestBody).enqueue(callback);
    }

    public Observable<MileageBudgetResponse> getMileageBudgetObservable(String vehicleId) {
        // subscribeOn runs the request on a new thread for each subscription, and observeOn
        // delivers results on the Android main thread, so subscribers can update the UI directly.
        return client.getMileageBudgetObservable(vehicleId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public void postMileageBudget(final MileageBudgetRequestBody mileageBudgetRequestBody, final MMRetrofit2Callback<JsonBodyWithStatus> callback) {
        client.postMileageBudget(mileageBudgetRequestBody).enqueue(callback);
    }

}
