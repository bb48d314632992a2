/*
 * Reports whether the device has a network by asking the connectivity service, through the stored
 * context, for the active network on each call; nothing is cached.
 */
package com.melmeto.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtils {

    private final Context context;

    public ConnectivityUtils(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected or connecting.
     */
    public boolean hasNetwork() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, hence false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
