// Stand-in for Firebase Realtime Database's ValueEventListener under the short name its caller uses.
package com.google.firebase.database;

public interface o {
    /** onCancelled(error) */
    void a(b error);

    /** onDataChange(snapshot) */
    void b(a snapshot);
}
