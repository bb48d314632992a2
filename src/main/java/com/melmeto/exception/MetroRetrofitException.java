package com.melmeto.exception;

/**
 * A failed API call: the HTTP status (500 for network and parsing errors), the request URL and
 * the message to show.
 */
public class MetroRetrofitException extends RuntimeException {

    private final int status;
    private final String url;

    public MetroRetrofitException(int status, String url, String message) {
        super(message);
        this.status = status;
        this.url = url;
    }

    public int getStatus() {
        return status;
    }
}
