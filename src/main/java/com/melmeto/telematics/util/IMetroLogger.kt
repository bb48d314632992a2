/*
 * Declares the logging contract: five levels, each taking a message, with an overload that also
 * takes a Throwable.
 */
package com.melmeto.telematics.util

/**
 * Interface for the logging framework.
 */

interface IMetroLogger {
    fun info(msg: String)
    fun info(msg: String, t: Throwable)

    fun debug(msg: String)
    fun debug(msg: String, t: Throwable)

    fun warn(msg: String)
    fun warn(msg: String, t: Throwable)

    fun trace(msg: String)
    fun trace(msg: String, t: Throwable)

    fun error(msg: String)
    fun error(msg: String, t: Throwable)
}
