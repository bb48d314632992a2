package com.melmeto.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.melmeto.MelmetoApp;
import com.melmeto.R;
import com.melmeto.dagger.BaseActivityModule;

import dagger.ObjectGraph;

/**
 * Activity with its own object graph, added to the application graph. It is told of a logout
 * through the local broadcast that AccountUtil.logout sends.
 */
public abstract class BaseDaggerActivity extends AppCompatActivity {

    private ObjectGraph activityGraph;

    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLogoutReceived();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver,
                new IntentFilter(getString(R.string.authentication_logout_action)));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    /**
     * Built on first use from the application graph and kept for the activity's lifetime.
     */
    public ObjectGraph getActivityGraph() {
        if (activityGraph == null) {
            activityGraph = ((MelmetoApp) getApplication()).plus(new BaseActivityModule(this));
        }
        return activityGraph;
    }

    /**
     * Adds the module to the activity graph; later calls to {@link #getActivityGraph()} return the
     * extended graph.
     */
    public ObjectGraph getActivityGraph(Object module) {
        activityGraph = getActivityGraph().plus(module);
        return activityGraph;
    }

    public abstract void onLogoutReceived();
}
