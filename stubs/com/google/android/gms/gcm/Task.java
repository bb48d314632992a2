// Stand-in for play-services-gcm's Task (no registry serves it): the settings of a task that
// GcmNetworkManager runs in a GcmTaskService.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    final String serviceName;
    final String tag;
    final boolean updateCurrent;
    final boolean requiresCharging;
    final int requiredNetwork;
    final Bundle extras;

    Task(Builder<?> builder) {
        if (builder.serviceName == null || builder.tag == null) {
            throw new IllegalArgumentException("A task needs a service and a tag");
        }
        serviceName = builder.serviceName;
        tag = builder.tag;
        updateCurrent = builder.updateCurrent;
        requiresCharging = builder.requiresCharging;
        requiredNetwork = builder.requiredNetwork;
        extras = builder.extras;
    }

    public abstract static class Builder<B extends Builder<B>> {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean requiresCharging;
        int requiredNetwork = NETWORK_STATE_CONNECTED;
        Bundle extras;

        public B setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return self();
        }

        public B setTag(String tag) {
            this.tag = tag;
            return self();
        }

        public B setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return self();
        }

        /** Tasks live in this process only, so none survives a reboot whatever the value. */
        public B setPersisted(boolean persisted) {
            // The argument is dropped here; in Play services a task set as persisted is kept
            // across device reboots.
            return self();
        }

        public B setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return self();
        }

        public B setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return self();
        }

        public B setExtras(Bundle extras) {
            this.extras = extras;
            return self();
        }

        public abstract Task build();

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }
}
