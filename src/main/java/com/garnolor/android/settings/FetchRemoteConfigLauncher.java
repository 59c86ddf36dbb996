package com.garnolor.android.settings;

import android.content.Context;

import de.mobilej.thinr.a;
import de.mobilej.thinr.h;

/**
 * Stateless shared instance that forwards to the SettingsFragment remote-config lambda and always
 * returns null.
 */
public final class FetchRemoteConfigLauncher implements h {
  public static final FetchRemoteConfigLauncher INSTANCE = new FetchRemoteConfigLauncher();

  @Override
  public final Object b(Context context, Object inputArgs, a callback) {
    // Only a null input passes the Void cast; anything else throws ClassCastException.
    SettingsFragment.fetchRemoteConfigTask(context, (Void) inputArgs, callback);
    return null;
  }
}
