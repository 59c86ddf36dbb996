/*
 * Dagger-style factory that resolves a Context on each get() and returns the TelephonyManager that
 * SystemServices.provideTelephonyManager gives for it. It throws a NullPointerException with the
 * non-@Nullable message if that is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  public final Provider<Context> contextProvider;

  public TelephonyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static path for callers that hold a Context.
   */
  public static TelephonyManager provideTelephonyManager(Context context) {
    return Preconditions.checkNotNull(SystemServices.provideTelephonyManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(contextProvider.get());
  }
}
