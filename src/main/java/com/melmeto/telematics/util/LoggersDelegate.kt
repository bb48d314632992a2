package com.melmeto.telematics.util

import kotlin.reflect.KProperty

/**
 * Delegated property for setting/getting a list of [IMetroLogger] that will be used to log with.
 *
 * Lazy initialization if caller attempts to get value before a list of loggers is set.
 */

class LoggersDelegate {

    private var loggers: List<IMetroLogger>? = null
    val loggersInitializer: () -> List<IMetroLogger> = { mutableListOf<IMetroLogger>(AndroidSL4JFileLogger(), AndroidSL4JConsoleLogger()) }

    /**
     * The first read before any set builds the file and console loggers and caches them. Later
     * reads return the same list until setValue replaces it.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): List<IMetroLogger> {
        val loggersValue = loggers
        if (loggersValue != null) {
            return loggersValue
        }

        val newValue = loggersInitializer()
        loggers = newValue
        return newValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: List<IMetroLogger>) {
        loggers = value
    }
}
