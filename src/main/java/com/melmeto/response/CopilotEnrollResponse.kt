/*
 * Unlike the other classes here, all three fields are non-null and have no defaults.
 */
package com.melmeto.response

data class CopilotEnrollResponse(
        val clientId: String,
        val businessId: String,
        val enrolled: Boolean
) : JsonBodyWithStatus()
