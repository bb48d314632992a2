// Stand-in for play-services-gcm's PeriodicTask (no registry serves it): a task run once per
// period until it is cancelled.
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {

    /** The shortest period honoured, in seconds, so a zero or negative period cannot spin. */
    private static final long MIN_PERIOD = 30;

    /** Seconds between runs. */
    final long period;

    private PeriodicTask(Builder builder) {
        super(builder);
        period = Math.max(builder.period, MIN_PERIOD);
    }

    public static class Builder extends Task.Builder<Builder> {
        long period;

        public Builder setPeriod(long periodSeconds) {
            period = periodSeconds;
            return this;
        }

        @Override
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
