// Stand-in for Firebase Realtime Database's DatabaseReference under the short name its caller uses.
package com.google.firebase.database;

public abstract class DatabaseReference {
    /** child(path) */
    public abstract DatabaseReference g(String path);

    /** addValueEventListener(listener) */
    public abstract ValueEventListener b(ValueEventListener listener);

    /** removeEventListener(listener) */
    public abstract void e(ValueEventListener listener);

    /** setValue(value, listener) */
    public abstract void j(Object value, CompletionListener listener);

    public interface CompletionListener {
        void a(DatabaseError error, DatabaseReference reference);
    }
}
