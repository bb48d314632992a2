package com.melmeto.lib;

import ch.qos.logback.classic.Level;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melmeto.lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Fields from build type: release
  public static final boolean FORCE_LOGOUT = false;
  public static final String GOOGLE_ANALYTICS_ID = "YOUR_GOOGLE_ANALYTICS_ID";
  public static final String LOG_FILE_NAME = "/app.txt";
  public static final String LOG_FILE_NAME_PATTERN = "/app.log.%d.txt";
  public static final String LOG_FILE_PATH = ".melmeto/production";
  public static final int LOG_MAX_HISTORY = 1;
  public static final Level LOG_LEVEL = Level.INFO;
  public static final String DIRECTIONS_API_KEY = "YOUR_DIRECTIONS_API_KEY";
  public static final String SEGMENT_ID = "YOUR_SEGMENT_WRITE_KEY";
  public static final int PAPER_LOG_LEVEL = 1;
}
