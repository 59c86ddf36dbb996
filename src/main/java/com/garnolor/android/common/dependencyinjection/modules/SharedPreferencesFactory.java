/*
 * Dagger-style factory that resolves a Context on each get() and returns the app's default
 * SharedPreferences through AppModule.provideDefaultSharedPreferences. It throws a
 * NullPointerException if that is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  /**
   * Calls AppModule.provideDefaultSharedPreferences; the default file is separate from the
   * smartPay and customer-key files.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(AppModule.provideDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }
}
