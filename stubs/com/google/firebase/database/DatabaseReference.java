// Stand-in for Firebase Realtime Database's DatabaseReference.
package com.google.firebase.database;

/**
 * Abstract here, unlike Firebase's concrete DatabaseReference class.
 */
public abstract class DatabaseReference {
    public abstract DatabaseReference child(String path);

    public abstract ValueEventListener addValueEventListener(ValueEventListener listener);

    public abstract void removeEventListener(ValueEventListener listener);

    public abstract void setValue(Object value, CompletionListener listener);

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference reference);
    }
}
