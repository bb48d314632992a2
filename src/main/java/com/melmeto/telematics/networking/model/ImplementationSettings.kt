/*
 * Gson reads the JSON key "option" into the differently named copilotOption property.
 */
package com.melmeto.telematics.networking.model

import com.google.gson.annotations.SerializedName

data class ImplementationSettings(
    @SerializedName("option") val copilotOption: CopilotOption
)
