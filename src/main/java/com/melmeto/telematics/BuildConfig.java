package com.melmeto.telematics;

import ch.qos.logback.classic.Level;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melmeto.telematics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.1";
  public static final ch.qos.logback.classic.Level LOG_LEVEL = Level.INFO;
  public static final String LOG_FILE_PATH = "telematics/production";
  public static final String LOG_FILE_NAME_PATTERN = "/telematics.%d.txt";
  public static final String LOG_FILE_NAME = "/telematics.txt";
  public static final int LOG_MAX_HISTORY = 1;
  public static final int PAPER_LOG_LEVEL = 6;
  public static final String SERVER_ENDPOINT = "https://dx.telematics.example";
  public static final int READ_TIMEOUT = 60;
  public static final boolean DESTORY_TRIPS_ON_PACKAGE_REPLACE = false;
}
