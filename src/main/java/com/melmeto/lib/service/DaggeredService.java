package com.melmeto.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melmeto.ObjectGraphRoot;

/**
 * A helper service which injects itself through the application's object graph when created.
 */
public class DaggeredService extends Service {

    @Override
    public void onCreate() {
        // The application context must implement ObjectGraphRoot, or this cast throws
        // ClassCastException.
        ObjectGraphRoot app = (ObjectGraphRoot) getApplicationContext();
        app.inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service does not accept binding.
        return null;
    }

}
