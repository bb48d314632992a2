/*
 * Plain holder that Gson turns into one activity line: timestamp, type, confidence.
 */
package com.melmeto.telematics.datacollection;

public class ActivityClassificationModel {
  public Long measurementMsec;
  public Integer type;
  public Integer confidence;
}
