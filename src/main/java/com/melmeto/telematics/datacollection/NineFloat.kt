/*
 * Carries nine unnamed float values together with one timestamp.
 */
package com.melmeto.telematics.datacollection

data class NineFloat(val a: Float, val b: Float, val c: Float, val d: Float, val e: Float,
    val f: Float, val g: Float, val h: Float, val i: Float, val timestamp: Long)
