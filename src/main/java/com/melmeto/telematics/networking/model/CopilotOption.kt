/*
 * Two copilot options, which Gson matches by exact constant name because neither has
 * SerializedName.
 */
package com.melmeto.telematics.networking.model

enum class CopilotOption {
    AWARENESS,
    STANDARD
}
