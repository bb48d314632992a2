/*
 * Sends formatted log messages to every IMetroLogger in loggers, with v, d, i, w and e going to
 * trace, debug, info, warn and error. Each overload formats once with String.format and gives the
 * same string to each logger, passing the Throwable along when one is given. If loggers is empty,
 * the message is still formatted but goes nowhere.
 */
package com.melmeto.telematics.util

import kotlin.jvm.JvmStatic

object TelematicsLogger {

    val TAG = "TelematicsTag"

    /**
     * Read through LoggersDelegate on every call, so each log method uses whatever list the
     * delegate returns at that moment.
     */
    var loggers: List<IMetroLogger> by LoggersDelegate()

    @JvmStatic
    fun v(msg: String, vararg args: Any) {
        // Example: msg "trip %s, %d points" with args ("A", 3) becomes "trip A, 3 points" before
        // any logger sees it.
        val message = msg.format(*args)
        loggers.forEach {
            it.trace(message)
        }
    }

    @JvmStatic
    fun v(t: Throwable, msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.trace(message, t)
        }
    }

    @JvmStatic
    fun d(msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.debug(message)
        }
    }

    @JvmStatic
    fun d(t: Throwable, msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.debug(message, t)
        }
    }

    @JvmStatic
    fun i(msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.info(message)
        }
    }

    @JvmStatic
    fun i(t: Throwable, msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.info(message, t)
        }
    }

    @JvmStatic
    fun e(msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.error(message)
        }
    }

    @JvmStatic
    fun e(t: Throwable, msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.error(message, t)
        }
    }

    @JvmStatic
    fun w(msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.warn(message)
        }
    }

    @JvmStatic
    fun w(t: Throwable, msg: String, vararg args: Any) {
        val message = msg.format(*args)
        loggers.forEach {
            it.warn(message, t)
        }
    }
}
