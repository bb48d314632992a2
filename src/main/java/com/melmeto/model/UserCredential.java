/*
 * Serializable holder for a session id and an auth secret, both null after the no-argument
 * constructor. getId returns whatever _id holds, and no code in this class assigns it.
 */
package com.melmeto.model;

import java.io.Serializable;

public class UserCredential implements Serializable {
    public String sessionId;
    public String authSecret;

    private Long _id;

    public Long getId() {
        return this._id;
    }

    public UserCredential() { }

    public UserCredential(String sessionId, String authSecret){
        this.sessionId = sessionId;
        this.authSecret = authSecret;
    }


    @Override
    public String toString() {
        return "UserCredential{" +
                "_id=" + _id +
                " , sessionId='" + sessionId + '\'' +
                " , authSecret='" + authSecret + '\'' +
                '}';
    }
}
