// Stand-in for Firebase Realtime Database's FirebaseDatabase (Firebase Realtime Database is not
// served by Maven Central). No database can be reached here: getInstance(url) always throws, so
// nothing is read or sent.
package com.google.firebase.database;

public abstract class FirebaseDatabase {
    public static FirebaseDatabase getInstance(String url) {
        throw new DatabaseException("Firebase Realtime Database is not available: " + url);
    }

    public abstract DatabaseReference getReference();
}
