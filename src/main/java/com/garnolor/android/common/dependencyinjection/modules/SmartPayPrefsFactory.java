/*
 * Dagger-style factory that resolves a Context on each get() and returns the private "smartPay"
 * SharedPreferences from AppModule, and rejects a null result with a NullPointerException.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartPayPrefsFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public SmartPayPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static form for callers that already have a Context.
   */
  public static SharedPreferences provideSmartPayPrefs(Context context) {
    return Preconditions.checkNotNull(AppModule.provideSmartPayPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSmartPayPrefs(contextProvider.get());
  }
}
