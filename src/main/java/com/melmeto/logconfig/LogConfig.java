/*
 * Builds a logback file logger by hand from three parts that share one LoggerContext. An encoder
 * formats each event, a time-based rolling policy names the daily archives, and a rolling file
 * appender ties both to the active file. They are started in dependency order (encoder, policy,
 * appender) before the appender is attached to appLogger.
 */
package com.melmeto.logconfig;

import android.os.Environment;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import com.melmeto.lib.BuildConfig;

import java.io.File;

import org.slf4j.LoggerFactory;

public class LogConfig {

    /**
     * Sets up the "appLogger" logger to write to a daily rolling file on external storage,
     * keeping one day of history.
     */
    public static Logger configureLogging() {

        LoggerContext loggerContext = (LoggerContext) org.slf4j.LoggerFactory.getILoggerFactory();

        final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(loggerContext);
        // Each line shows 12-hour time with milliseconds, the AM/PM marker and the zone offset,
        // then the thread, the level padded to five characters, and the message.
        encoder.setPattern("%d{hh:mm:ss.SSS aaa Z} [%thread] %-5level - %msg%n");
        final TimeBasedRollingPolicy<ILoggingEvent> timeBasedRollingPolicy = new TimeBasedRollingPolicy<>();
        timeBasedRollingPolicy.setContext(loggerContext);
        timeBasedRollingPolicy.setMaxHistory(1);
        // A bare %d uses logback's default daily date format, so at each day change app.txt is
        // rolled to app.log.<date>.txt, and only one archived day is kept.
        timeBasedRollingPolicy.setFileNamePattern(
                Environment.getExternalStorageDirectory() + File.separator + ".melmeto/production/app.log.%d.txt");
        final RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<>();
        rollingFileAppender.setContext(loggerContext);
        rollingFileAppender.setFile(Environment.getExternalStorageDirectory() + File.separator + ".melmeto/production/app.txt");
        rollingFileAppender.setEncoder(encoder);
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setRollingPolicy(timeBasedRollingPolicy);
        // The policy needs its parent appender to know which active file to roll.
        timeBasedRollingPolicy.setParent(rollingFileAppender);

        //start calls
        encoder.start();
        timeBasedRollingPolicy.start();
        rollingFileAppender.stop();
        rollingFileAppender.start();

        //create appLogger
        Logger appLogger = (Logger) LoggerFactory.getLogger("appLogger");
        // appLogger drops events below BuildConfig.LOG_LEVEL before they reach the file.
        appLogger.setLevel(BuildConfig.LOG_LEVEL);
        appLogger.addAppender(rollingFileAppender);

        return appLogger;
    }

}
