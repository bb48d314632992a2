/*
 * Wraps a list of activities in a JsonBodyWithStatus response.
 */
package com.melmeto.response

data class GetActivityResponseV1(
    val activities: List<ActivityV1>
) : JsonBodyWithStatus()
