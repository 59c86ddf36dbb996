// Stand-in for Firebase Realtime Database's ValueEventListener under the short name its caller uses.
package com.google.firebase.database;

public interface ValueEventListener {
    /** onCancelled(error) */
    void a(DatabaseError error);

    /** onDataChange(snapshot) */
    void b(DataSnapshot snapshot);
}
