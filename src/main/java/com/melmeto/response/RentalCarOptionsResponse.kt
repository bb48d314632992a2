/*
 * Wraps a list of RentalCar entries and extends JsonBodyWithStatus; an empty list is allowed.
 */
package com.melmeto.response

data class RentalCarOptionsResponse(
        val results: List<RentalCar>
) : JsonBodyWithStatus()
