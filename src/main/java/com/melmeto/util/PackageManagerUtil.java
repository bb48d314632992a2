/*
 * Reports whether the Google Maps app package is installed by asking the PackageManager for its
 * application info. The Context comes from dependency injection.
 */
package com.melmeto.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.melmeto.inject.DefaultContext;

import javax.inject.Inject;

public class PackageManagerUtil {

    private Context context;

    @Inject
    public PackageManagerUtil(@DefaultContext Context context) {
        this.context = context;
    }

    public boolean isGoogleMapsInstalled() {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The lookup throws NameNotFoundException when the package is absent, and that becomes
            // false. The returned info itself is not used.
            packageManager.getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
