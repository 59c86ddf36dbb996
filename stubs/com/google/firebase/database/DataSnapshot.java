// Stand-in for Firebase Realtime Database's DataSnapshot under the short name its caller uses.
package com.google.firebase.database;

public abstract class DataSnapshot {
    /** child(path) */
    public abstract DataSnapshot b(String path);

    /** getChildren() */
    public abstract Iterable<DataSnapshot> c();

    /** getKey() */
    public abstract String d();

    /** getValue(type) */
    public abstract <T> T f(Class<T> type);
}
