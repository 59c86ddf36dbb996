// Stand-in for Firebase Realtime Database's DataSnapshot under the short name its caller uses.
package com.google.firebase.database;

public abstract class a {
    /** child(path) */
    public abstract a b(String path);

    /** getChildren() */
    public abstract Iterable<a> c();

    /** getKey() */
    public abstract String d();

    /** getValue(type) */
    public abstract <T> T f(Class<T> type);
}
