/*
 * Pairs a computed magnetic declination with the time it was recorded.
 */
package com.melmeto.telematics.datacollection

data class Declination(val declination: Float, val timestamp: Long)
