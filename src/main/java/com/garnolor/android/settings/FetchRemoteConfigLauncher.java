/*
 * Singleton thinr background function that passes its context, its input cast to Void and its flow
 * control to SettingsFragment.fetchRemoteConfigTask, then returns null.
 */
package com.garnolor.android.settings;

import android.content.Context;

import de.mobilej.thinr.FlowControl;
import de.mobilej.thinr.ThinrFunctionInBackground;

public final class FetchRemoteConfigLauncher implements ThinrFunctionInBackground {
  public static final FetchRemoteConfigLauncher INSTANCE = new FetchRemoteConfigLauncher();

  @Override
  public final Object function(Context context, Object inputArgs, FlowControl callback) {
    SettingsFragment.fetchRemoteConfigTask(context, (Void) inputArgs, callback);
    return null;
  }
}
