/*
 * Lists three GPS power levels, named like LocationRequestSettings' three fields.
 */
package com.melmeto.telematics.networking.model

enum class GpsPowerMode {
    LOW_POWER,
    BALANCED_POWER,
    HIGH_POWER
}
