/*
 * Sets up Urban Airship push for the app and ties the push identity to the logged-in user.
 * configurePush must run first, since the login and logout handlers call UAirship.shared, which
 * needs takeOff to have happened. Login turns user notifications on and names the user after the
 * first policy's number; logout turns them off and clears that name.
 */
package com.melmeto.service;

import android.app.Application;
import android.util.Log;

import com.melmeto.R;
import com.melmeto.response.Login;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

/**
 * Implementation of the UAirship push notification service
 */
public class PushStarter {

    public void configurePush(Application application) {
        // Initialize UAirship via the provided config options
        UAirship.takeOff(application, buildConfigOptions(), airship -> {
            // Disable location updates
            airship.getLocationManager().setLocationUpdatesEnabled(false);
        });
    }

    /**
     * setInProduction(true) means the production key, secret and ERROR log level apply, and the
     * development values are not used while it holds.
     */
    private static AirshipConfigOptions buildConfigOptions() {
        return new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setDevelopmentLogLevel(Log.VERBOSE)
                .setProductionLogLevel(Log.ERROR)
                .setGcmSender("YOUR_GCM_SENDER_ID")
                .setInProduction(true)
                .setNotificationIcon(R.drawable.ic_stat_notify)
                .setAnalyticsEnabled(false)
                .setAutoLaunchApplication(false)
                .build();
    }

    public void onUserLogin(Login.Info loginInfo) {
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        // get(0) requires the login info to hold at least one policy.
        UAirship.shared().getNamedUser().setId(loginInfo.policies.get(0).number);
    }

    public void onUserLogout() {
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
        UAirship.shared().getNamedUser().setId(null);
    }

}
