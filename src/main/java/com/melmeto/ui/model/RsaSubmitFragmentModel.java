/*
 * Backs the roadside-assistance review screen: it reads the answers gathered earlier in the shared
 * RsaFlowObservableModel, exposes them as display strings, and on continue turns them into an
 * RsaRequestBody sent through RoadsideService. Progress is reported through loadingState, which
 * moves from NORMAL to LOADING when the request starts and to ERROR on a failed call or a non-zero
 * status. Screen changes are pushed as new fragments into the navigator subject: the completed
 * screen on success, or the assistance screen when continue is tapped while in ERROR.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.RoadsideService;
import com.melmeto.model.Vehicle;
import com.melmeto.request.RsaRequestBody;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.ui.fragment.RsaAssistanceFragment;
import com.melmeto.ui.fragment.RsaCompletedFragmentBuilder;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DateUtils;

import retrofit2.Call;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RsaSubmitFragmentModel {
    public final RsaFlowObservableModel model;
    /**
     * Initial map position, taken from the flow's chosen map location when the model is built.
     */
    public final ObservableField<MapMoveObject> mapMoveObject = new ObservableField<>();
    /**
     * The continue handler reads this to choose between submitting and opening the assistance
     * screen, so it has to end in ERROR whenever a submission does not succeed.
     */
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.NORMAL);
    private final RoadsideService roadsideService;
    private Resources resources;
    private PublishSubject<Fragment> navigator;

    public RsaSubmitFragmentModel(RsaFlowObservableModel model, Resources resources, PublishSubject<Fragment> navigator, RoadsideService roadsideService) {
        this.resources = resources;
        this.navigator = navigator;
        this.roadsideService = roadsideService;
        // Reads from the constructor parameter because the model field is assigned only on the
        // next line; the flow model must already hold a map location or this call fails.
        mapMoveObject.set(new MapMoveObject(model.mapLocation.get().latLng, true, true));
        this.model = model;
    }

    public String getDisablementLocation() {
        return model.disablementLocationText.get();
    }

    public String getDisablementReason() {
        return model.disablementReason.get().toString();
    }

    public String getVehicleShortForm() {
        Vehicle vehicle = model.vehicleModel.selectedVehicle.get();
        // Year is always shown, while make and model are each dropped with their separator when
        // null or empty, so year 2015, no make and model Civic give "2015 Civic".
        return vehicle.year + " "
                + (Strings.isNullOrEmpty(vehicle.make) ? "" : vehicle.make + " ")
                + (Strings.isNullOrEmpty(vehicle.model) ? "" : vehicle.model);
    }

    @StringRes public int getUserAtCar() {
        // Returns a string resource id rather than text, so the view resolves the wording itself.
        return model.vehicleModel.userAtCar.get() ? R.string.rsa_user_at_car : R.string.rsa_user_not_at_car;
    }

    public String getNotificationType() {
        String type;
        // Case labels compare the int resource id stored with the chosen preference; email fills
        // its template with the requestor's email, while phone and every other value use the
        // requestor's phone number.
        switch (model.notificationPreference.get().ageroOptionResource) {
            case R.string.agero_preference_email:
                type = resources.getString(R.string.rsa_format_notification_email, model.requestor.emailAddress.get());
                break;
            case R.string.agero_preference_phone:
                type = resources.getString(R.string.rsa_format_notification_phone, model.requestor.phoneNumber.get());
                break;
            default: // Text is also default preference
                type = resources.getString(R.string.rsa_format_notification_text, model.requestor.phoneNumber.get());
                break;
        }
        return type;
    }

    public void onContinueClicked(View view) {
        AnalyticsTracker.logEvent("claims_roadside", "request_roadside_submit_tap");
        // A repeat tap after a failure does not resend the request.
        if (loadingState.get() == LoadingStates.ERROR) {
            // Error indicates that the last request was unsuccessful, navigate to assistance screen
            navigator.onNext(new RsaAssistanceFragment());
        } else {
            String requestorPhone;
            // The same converted number fills the text, primary phone and callback fields below;
            // for example 555.0100 becomes 555-0100.
            requestorPhone = model.requestor.phoneNumber.get().replaceAll("\\.", "-");

            // Hides the tapped view before the request starts, so it cannot trigger a second
            // submission while this one is pending.
            view.setVisibility(View.GONE);

            // Assembles the request entirely from the flow model; each ObservableField read here
            // must already hold a value, since several get() results are dereferenced without null
            // checks.
            RsaRequestBody ageroResponse = new RsaRequestBody()
                    .withDisablementLocation(new RsaRequestBody.DisablementLocation()
                            .withCustomerAtLocation(model.vehicleModel.userAtCar.get() ? "Yes" : "No")
                            .withLocationType(model.locationType.get().toString())
                            .withGeographicalCoordinates(new RsaRequestBody.GeographicalCoordinates()
                                    .withLatitude(model.mapLocation.get().latLng.getLatitude())
                                    .withLongitude(model.mapLocation.get().latLng.getLongitude())))
                    .withNotificationPreferences(new RsaRequestBody.NotificationPreferences()
                            .withPreferredMode(model.notificationPreference.get().toString())
                            .withEmailId(model.requestor.emailAddress.get())
                            // Phone number fields use dashes instead of dots
                            .withTextMessageNumber(requestorPhone)
                            .withPrimaryPhoneNumber(requestorPhone))
                    .withProfile(new RsaRequestBody.Profile()
                            // First/last name fields sent to Agero are primary user instead of requestor
                            .withName(new RsaRequestBody.Name()
                                    .withFirstName(model.primaryUser.firstName)
                                    .withLastName(model.primaryUser.lastName))
                            .withInsurancePolicyNumber(model.primaryUser.policyNumber)
                            // Mailing address
                            .withContactInfo(new RsaRequestBody.ContactInfo()
                                    .withAddress(new RsaRequestBody.Address()
                                            .withStreetAddress1(model.mailingAddress.street1)
                                            .withCity(model.mailingAddress.city)
                                            .withState(model.mailingAddress.state))
                                    .withAddressType("Home")))
                    .withVehicle(new RsaRequestBody.Vehicle()
                            .withLicensePlate(model.vehicleModel.licensePlate.get())
                            .withVin(model.vehicleModel.selectedVehicle.get().vin))
                    .withRequestor(new RsaRequestBody.Requestor()
                            .withName(new RsaRequestBody.Name()
                                    .withFirstName(model.requestor.firstName.get())
                                    .withLastName(model.requestor.lastName.get()))
                            .withCallbackNumber(requestorPhone))
                    .withServiceDetails(new RsaRequestBody.ServiceDetails()
                            .withDisablementReason(model.disablementReason.get().toString())
                            // Send default location comments as well as extra user-entered comments
                            .withComments(model.locationType.get().comments.get(), model.additionalComments.get()));
            // Logs the full request body as JSON at debug level.
            Timber.d(DateUtils.getGson().toJson(ageroResponse));

            // Set just before the call so the view can show progress; only the two callbacks below
            // move it out of LOADING.
            loadingState.set(LoadingStates.LOADING);

            roadsideService.requestRSA(ageroResponse, new MMRetrofit2Callback<JsonBodyWithStatus>() {
                @Override
                protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus body) {
                    Timber.d("Rsa response body: %s", new Gson().toJson(body));
                    // Only status code 0 counts as success; the completed screen is built from the
                    // notification preference's primary UI resource.
                    if (body.status.code == 0) {
                        navigator.onNext(
                                new RsaCompletedFragmentBuilder(model.notificationPreference.get().primaryUiResource).build());
                    } else {
                        // Any other status code is handled like a transport failure, so the next
                        // continue tap opens the assistance screen.
                        loadingState.set(LoadingStates.ERROR);
                    }
                }

                @Override
                protected void onFailure(MetroRetrofitException metroRetrofitException) {
                    Timber.e(metroRetrofitException, "Failed to request RSA");
                    loadingState.set(LoadingStates.ERROR);
                }
            });
        }
    }
}
