/*
 * Writes IMetroLogger messages to a text file through SLF4J backed by logback. The constructor
 * builds a pattern encoder, a time-based rolling policy and a rolling file appender on the shared
 * logback context, starts them, and attaches the appender to the logger named telematicsLogger.
 * Each method then forwards its message, and any Throwable, to that logger at the matching level.
 */
package com.melmeto.telematics.util

import android.os.Environment
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import com.melmeto.telematics.BuildConfig
import org.slf4j.Logger
import org.slf4j.LoggerFactory

// Implementation of the IMetroLogger interface using the ch.qos.logback library
// for files using a rolling file appender
internal class AndroidSL4JFileLogger : IMetroLogger {

    private val logger: Logger

    init {
        val lc = LoggerFactory.getILoggerFactory() as LoggerContext
        val encoder = PatternLayoutEncoder()
        encoder.context = lc
        // Each line gets a 12-hour time with milliseconds, an AM/PM marker and a zone offset, then
        // the thread name, the level padded to five characters and the message.
        encoder.pattern = "%d{hh:mm:ss.SSS aaa Z} [%thread] %-5level - %msg%n"

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>()
        rollingPolicy.context = lc
        // Only one archived period is kept, and older archives are removed on rollover.
        rollingPolicy.maxHistory = 1

        //align the rolling file with the app
        val app = ContextHelper.getApplicationUsingReflection()
        // A bare %d uses a day-level date pattern, so the file rolls daily; the app's private
        // files directory is used when an application is found, otherwise external storage.
        rollingPolicy.fileNamePattern = if (app != null) {
            app.applicationContext.filesDir.toString() +
                java.io.File.separator + "telematics/production/telematics.%d.txt"
        } else {
            Environment.getExternalStorageDirectory().toString() +
                java.io.File.separator + "telematics/production/telematics.%d.txt"
        }

        val rollingFileAppender = RollingFileAppender<ILoggingEvent>()
        rollingFileAppender.context = lc
        rollingFileAppender.file = if (app != null) {
            app.applicationContext.filesDir.toString() + java.io.File.separator +
                "telematics/production/telematics.txt"
        } else {
            Environment.getExternalStorageDirectory().toString() + java.io.File.separator +
                "telematics/production/telematics.txt"
        }
        rollingFileAppender.encoder = encoder
        rollingFileAppender.setAppend(true)
        rollingFileAppender.setRollingPolicy(rollingPolicy)
        // The policy reads the active file name from its parent, so the two are linked before
        // anything starts.
        rollingPolicy.setParent(rollingFileAppender)

        encoder.start()
        rollingPolicy.start()
        rollingFileAppender.stop()
        rollingFileAppender.start()

        // logback returns one instance per name, so this cast handle and the SLF4J handle fetched
        // below share the level and appender set here.
        val root = LoggerFactory.getLogger("telematicsLogger") as ch.qos.logback.classic.Logger
        // Events below this level are dropped before they reach the file.
        root.level = BuildConfig.LOG_LEVEL
        root.addAppender(rollingFileAppender)
        logger = LoggerFactory.getLogger("telematicsLogger")
    }

    override fun trace(msg: String) {
        logger.trace(msg)
    }

    override fun trace(msg: String, t: Throwable) {
        logger.trace(msg, t)
    }

    override fun debug(msg: String) {
        logger.debug(msg)
    }

    override fun debug(msg: String, t: Throwable) {
        logger.debug(msg, t)
    }

    override fun info(msg: String) {
        logger.info(msg)
    }

    override fun info(msg: String, t: Throwable) {
        logger.info(msg, t)
    }

    override fun error(msg: String) {
        logger.error(msg)
    }

    override fun error(msg: String, t: Throwable) {
        logger.error(msg, t)
    }

    override fun warn(msg: String) {
        logger.warn(msg)
    }

    override fun warn(msg: String, t: Throwable) {
        logger.warn(msg, t)
    }
}
