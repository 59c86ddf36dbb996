/*
 * Singleton thinr background function that passes its context, its input cast to Void and its flow
 * control to DevOptionsFirebaseConfigActivity.loadRemoteConfig, then returns null.
 */
package com.garnolor.android.settings;

import android.content.Context;

import de.mobilej.thinr.FlowControl;
import de.mobilej.thinr.ThinrFunctionInBackground;

public final class FirebaseConfigActivityLauncher implements ThinrFunctionInBackground {
  public static final FirebaseConfigActivityLauncher INSTANCE = new FirebaseConfigActivityLauncher();

  @Override
  public final Object function(Context context, Object inputArgs, FlowControl callback) {
    DevOptionsFirebaseConfigActivity.loadRemoteConfig(context, (Void) inputArgs, callback);
    return null;
  }
}
