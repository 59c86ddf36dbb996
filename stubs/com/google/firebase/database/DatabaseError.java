// Stand-in for Firebase Realtime Database's DatabaseError under the short name its caller uses.
package com.google.firebase.database;

public abstract class DatabaseError {
    /** getMessage() */
    public abstract String g();

    /** getDetails() */
    public abstract String h();
}
