/*
 * Routes each IMetroLogger call straight to Android's Log class under the shared
 * TelematicsLogger.TAG. Trace maps to verbose, and the other levels map to the Log methods of the
 * same name. The overloads that take a Throwable pass it on, so Log adds its stack trace.
 */
package com.melmeto.telematics.util

import android.util.Log

// Implementation of the IMetroLogger interface using the Android logging tools
internal class AndroidSL4JConsoleLogger : IMetroLogger {

    /**
     * No level check is made here, so every call reaches Log.
     */
    override fun trace(msg: String) {
        Log.v(TelematicsLogger.TAG, msg)
    }

    override fun trace(msg: String, t: Throwable) {
        Log.v(TelematicsLogger.TAG, msg, t)
    }

    override fun debug(msg: String) {
        Log.d(TelematicsLogger.TAG, msg)
    }

    override fun debug(msg: String, t: Throwable) {
        Log.d(TelematicsLogger.TAG, msg, t)
    }

    override fun info(msg: String) {
        Log.i(TelematicsLogger.TAG, msg)
    }

    override fun info(msg: String, t: Throwable) {
        Log.i(TelematicsLogger.TAG, msg, t)
    }

    override fun error(msg: String) {
        Log.e(TelematicsLogger.TAG, msg)
    }

    override fun error(msg: String, t: Throwable) {
        Log.e(TelematicsLogger.TAG, msg, t)
    }

    override fun warn(msg: String) {
        Log.w(TelematicsLogger.TAG, msg)
    }

    override fun warn(msg: String, t: Throwable) {
        Log.w(TelematicsLogger.TAG, msg, t)
    }
}
