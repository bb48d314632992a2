/*
 * Gives the body one loginUrl string next to the inherited status fields.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class LoginTokenUrlResponse extends JsonBodyWithStatus {

  @SerializedName("loginUrl")
  public String loginUrl;
}
