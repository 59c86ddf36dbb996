// Stand-in for Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

public abstract class DatabaseError {
    public abstract String getMessage();

    public abstract String getDetails();
}
