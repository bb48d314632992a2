/*
 * Holds one integer from the JSON key code, set by constructor or deserialization and read via
 * getCode.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class VehicleInfoResponse extends JsonBodyWithStatus {

    @SerializedName("code")
    int code;

    public VehicleInfoResponse() {

    }

    public VehicleInfoResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
