/*
 * Lists the states a trip moves through, including completion and failure outcomes.
 */
package com.melmeto.telematics.model

enum class TripStatus {
    STAND_BY,
    IN_CAR,
    NOT_IN_CAR,
    TRIP_COMPLETED,
    TRIP_FAILED,
    TRIP_FAILED_DELETE,
}
