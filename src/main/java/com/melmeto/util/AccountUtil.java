/*
 * Static helpers for the signed-in account. login and updateAccountInfo call the authentication
 * service asynchronously. On success they write the info document and vehicle list into the
 * DataStore, with login also storing the session credentials, then settle which vehicle is current
 * and report back through a listener. logout clears cookies and a preference flag and broadcasts
 * the logout action locally. init must be called first, because logout reads the static context it
 * stores.
 */
package com.melmeto.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.model.Vehicle;
import com.melmeto.response.Login;

import java.util.ArrayList;

import retrofit2.Call;

import rx.Observable;

import timber.log.Timber;

public class AccountUtil {
    /**
     * Set only by init and read by logout, so logout needs init to have run first.
     */
    private static Context applicationContext;

    private AccountUtil() {}

    public static void init(Context context) {
        if (context == null) {
            throw new RuntimeException("Context cannot be null");
        } else {
            applicationContext = context;
        }
    }

    public static void logout() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);

        // Reset the segment identifier set flag
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SEGMENT_ID_SET", false);
        editor.apply();

        // Clear the cookies
        CookieUtils.clearCookies(PreferenceManager.getDefaultSharedPreferences(applicationContext));

        // Notify the app with broadcast
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(applicationContext);
        Intent intent = new Intent();
        // The action string comes from resources, so receivers must register for that same
        // resource string to hear the logout.
        intent.setAction(applicationContext.getResources().getString(R.string.authentication_logout_action));
        mgr.sendBroadcast(intent);
    }

    public interface LoginCompleteListener {
        void onLoginComplete(Login login);
        void onLoginFailed();
    }

    public static void login(final String email, String password, final DataStore dataStore, AuthenticationService authenticationService, final SharedPreferences sharedPreferences, final LoginCompleteListener loginCompleteListener) {
        authenticationService.login(email, password, new MMRetrofit2Callback<Login>() {
            // Order matters: credentials and the info document are stored before vehicles are
            // selected, and the listener is told only once the current vehicle and username are
            // set.
            @Override protected void onSuccess(Call<Login> call, Login login) {
                // we have authenticated sessionId
                saveAuthInfoFromLogin(dataStore, login);
                updatePreferencesFromLogin(sharedPreferences, dataStore, login);

                ArrayList<Vehicle> vehicles = VehicleParsingHelper.getVehiclesFromLogin(login);

                Timber.d("Vehicles: " + DateUtils.getGson().toJson(vehicles));

                dataStore.putAvailableVehicles(vehicles);

                // Select first vehicle
                dataStore.selectVehicle(vehicles.get(0).vehicleId);
                dataStore.setUsername(email);

                loginCompleteListener.onLoginComplete(login);
            }

            // Leaves the DataStore untouched; an analytics event and a log entry record the
            // failure before the listener is told.
            @Override protected void onFailure(MetroRetrofitException metroRetrofitException) {

                AnalyticsTracker.logEvent("login_screen", "receive_login_error");

                Timber.e(metroRetrofitException, "Login failed");

                loginCompleteListener.onLoginFailed();
            }
        });
    }

    private static void saveAuthInfoFromLogin(final DataStore dataStore, Login login)
    {
        dataStore.setUserCredentials(login.getSessionId(), login.getSecret());
    }

    public interface LoginDataRefreshListener {
        void onLoginDataRefreshed(boolean isSuccess);
    }

    public static void updateAccountInfo(final Context context, final DataStore dataStore, AuthenticationService authenticationService, final LoginDataRefreshListener loginDataRefreshListener) {
        authenticationService.getAccountInfo(new MMRetrofit2Callback<Login>() {
            @Override
            protected void onSuccess(Call<Login> call, Login login) {
                dataStore.putAvailableVehicles(VehicleParsingHelper.getVehiclesFromLogin(login));

                Vehicle vehicle = dataStore.getCurrentVehicle();
                // A null current vehicle after the list is replaced leads to logout, and in that
                // case the listener is not called at all.
                if (vehicle == null) {
                    logout();
                    Timber.e("Logged user out because current vehicle is null");
                } else {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                    updatePreferencesFromLogin(sharedPreferences, dataStore, login);

                    // Checks the remembered vehicle against the refreshed list; the listener
                    // reports success after this check either way.
                    validateVehicleExists(login, vehicle, dataStore);

                    loginDataRefreshListener.onLoginDataRefreshed(true);
                }
            }

            @Override
            protected void onFailure(MetroRetrofitException error) {
                loginDataRefreshListener.onLoginDataRefreshed(false);
                Timber.e(error, "Error occurred getting account information");
                AnalyticsTracker.logEvent("overview_screen", "view_account_info_failed_alert");
            }
        });
    }

    private static void validateVehicleExists(Login login, Vehicle vehicle, DataStore dataStore) {
        // Observable.from with no scheduler runs synchronously, so any fallback selection below
        // happens before updateAccountInfo tells its listener.
        Observable.from(dataStore.getAvailableVehicles())
                .map(availableVehicle -> availableVehicle.vehicleId)
                .contains(vehicle.vehicleId)
                .subscribe(aBoolean -> {
                    // Previously selected vehicle no longer exists!
                    if (!aBoolean) {
                        // Fallback: the first vehicle of the first policy in the fresh login info
                        // becomes current; this needs at least one policy with at least one
                        // vehicle.
                        dataStore.selectVehicle(login.info.policies.get(0).vehicles.get(0).id);
                    }
                }, throwable -> {
                    // An exception in the lookup or the fallback selection is logged and not
                    // passed on, so the refresh still reports success.
                    Timber.e(throwable, "Exception validating existing vehicle");
                });
    }

    private static void updatePreferencesFromLogin(SharedPreferences preferences, DataStore dataStore, Login login) {
        dataStore.saveInfoDocument(login.info);

        SharedPreferences.Editor editor = preferences.edit();
        // reset the stored version code and name on login
        editor.putInt("VERSION_CODE", -1);
        editor.putString("VERSION_NAME", "");
        editor.apply();

        // Segment analytics identifier
        if(!dataStore.hasSegmentIdentifierSet()) {
            dataStore.setSegmentIdentifier(true);
            AnalyticsTracker.identifyForSegment(String.valueOf(login.info.account.id), login.info.account.email);
        }
    }
}
