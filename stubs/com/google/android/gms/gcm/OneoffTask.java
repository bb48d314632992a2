// Stand-in for play-services-gcm's OneoffTask (no registry serves it): a task run once, when its
// execution window opens and its constraints hold.
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    /** Seconds from scheduling until the task may run. */
    final long windowStart;

    private OneoffTask(Builder builder) {
        super(builder);
        windowStart = builder.windowStart;
    }

    public static class Builder extends Task.Builder<Builder> {
        long windowStart;

        /** Times in seconds; the task runs as soon as the window opens, so the end is not kept. */
        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            if (windowEndDelaySeconds < windowStartDelaySeconds) {
                throw new IllegalArgumentException("The window ends before it starts");
            }
            windowStart = windowStartDelaySeconds;
            return this;
        }

        @Override
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
