/*
 * Carries a single float value together with one timestamp.
 */
package com.melmeto.telematics.datacollection

data class OneFloat(val a: Float, val timestamp: Long)
