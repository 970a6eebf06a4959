// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database).
package com.google.firebase.database;

public class DatabaseError {
    /** The code the real client gives when the network request fails. */
    static final int NETWORK_ERROR = -24;

    private final int code;
    private final String message;
    private final String details;

    DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
