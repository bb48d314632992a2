/*
 * Kinds of device, app and session events an Event can report.
 */
package com.melmeto.telematics.networking.model

enum class EventType {
    ENGINE_START_UP,
    ENGINE_SHUTDOWN,
    LOCATION_SERVICES_OFF,
    APP_REPLACED,
    DEVICE_RESTART,
    BATTERY_LOW,
    LOGOUT
}
