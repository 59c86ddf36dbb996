// Stand-in for Firebase Realtime Database's FirebaseDatabase under the short name its caller uses
// (Firebase is not served by Maven Central). No database can be reached here: c(url), the
// getInstance(url), always throws, so nothing is read or sent.
package com.google.firebase.database;

public abstract class FirebaseDatabase {
    /** getInstance(url) */
    public static FirebaseDatabase c(String url) {
        throw new DatabaseException("Firebase Realtime Database is not available: " + url);
    }

    /** getReference() */
    public abstract DatabaseReference d();
}
