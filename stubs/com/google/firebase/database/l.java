// Stand-in for Firebase Realtime Database's DatabaseReference under the short name its caller uses.
package com.google.firebase.database;

public abstract class l {
    /** child(path) */
    public abstract l g(String path);

    /** addValueEventListener(listener) */
    public abstract o b(o listener);

    /** removeEventListener(listener) */
    public abstract void e(o listener);

    /** setValue(value, listener) */
    public abstract void j(Object value, CompletionListener listener);

    public interface CompletionListener {
        void a(b error, l reference);
    }
}
