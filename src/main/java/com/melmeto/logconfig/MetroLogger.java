/*
 * Static shortcuts that send a plain message at trace, debug, info, warn or error to one shared
 * SLF4J logger; that logger's configuration decides which levels reach output.
 */
package com.melmeto.logconfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes to the "appLogger" logger that LogConfig.configureLogging sets up with the daily file.
 */
public class MetroLogger {

    private static final Logger LOGGER = LoggerFactory.getLogger("appLogger");

    private MetroLogger() {}

    public static void trace(String message) {
        LOGGER.trace(message);
    }

    public static void debug(String message) {
        LOGGER.debug(message);
    }

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void warn(String message) {
        LOGGER.warn(message);
    }

    public static void error(String message) {
        LOGGER.error(message);
    }
}
