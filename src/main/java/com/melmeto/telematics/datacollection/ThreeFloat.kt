/*
 * Holds three float readings and a timestamp; the rotation collector stores orientation angles
 * this way.
 */
package com.melmeto.telematics.datacollection

data class ThreeFloat(val a: Float, val b: Float, val c: Float, val timestamp: Long)
