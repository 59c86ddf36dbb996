// Stand-in for Firebase Realtime Database's DatabaseException (Firebase is not served by Maven Central).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
