// Stand-in for Urban Airship's AirshipConfigOptions (no registry serves it): the settings given to
// UAirship.takeOff. The stand-in reaches no push service and sends no analytics, so app keys,
// secrets, sender, log levels and the other options have nothing to configure and are not kept.
package com.urbanairship;

public class AirshipConfigOptions {

    private AirshipConfigOptions() {
    }

    public static class Builder {
        public Builder setDevelopmentAppKey(String developmentAppKey) {
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            return this;
        }

        public Builder setDevelopmentLogLevel(int developmentLogLevel) {
            return this;
        }

        public Builder setProductionLogLevel(int productionLogLevel) {
            return this;
        }

        public Builder setGcmSender(String gcmSender) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            return this;
        }

        public Builder setAutoLaunchApplication(boolean autoLaunchApplication) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
