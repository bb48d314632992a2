package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

/**
 * most of our response bodies are a wrapped type that contains important data for error handling.
 * For the sake of doing that as efficiently as possible, we should create a generic class for all
 * of the endpoints.
 */
public class JsonBodyWithStatus {

    /**
     * wrapper for the status code and an alert message
     */
    @SerializedName("status")
    public Status status;

    /**
     * Gson calls this no-arg constructor. A body with no status key still has a Status, with code
     * 0 and a null message.
     */
    public JsonBodyWithStatus() {
        status = new Status();
    }

    /**
     * reflection of the status code of a request made to the API
     */
    public static class Status {

        @SerializedName("code")
        public int code;

        @SerializedName("message")
        public String message;
    }
}
