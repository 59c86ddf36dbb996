// Stand-in for Firebase Realtime Database's DataSnapshot.
package com.google.firebase.database;

/**
 * Abstract here, unlike Firebase's concrete DataSnapshot.
 */
public abstract class DataSnapshot {
    public abstract DataSnapshot child(String path);

    public abstract Iterable<DataSnapshot> getChildren();

    public abstract String getKey();

    public abstract <T> T getValue(Class<T> type);
}
