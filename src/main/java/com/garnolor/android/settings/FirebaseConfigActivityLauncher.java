package com.garnolor.android.settings;

import android.content.Context;

import de.mobilej.thinr.a;
import de.mobilej.thinr.h;

/**
 * Stateless shared instance that forwards to DevOptionsFirebaseConfigActivity.loadRemoteConfig and
 * always returns null.
 */
public final class FirebaseConfigActivityLauncher implements h {
  public static final FirebaseConfigActivityLauncher INSTANCE = new FirebaseConfigActivityLauncher();

  @Override
  public final Object b(Context context, Object inputArgs, a callback) {
    // Only a null input passes the Void cast; anything else throws ClassCastException.
    DevOptionsFirebaseConfigActivity.loadRemoteConfig(context, (Void) inputArgs, callback);
    return null;
  }
}
