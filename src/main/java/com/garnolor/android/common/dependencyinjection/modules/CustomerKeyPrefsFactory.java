/*
 * Dagger-style factory that yields the private "customer_key_prefs_file" SharedPreferences for the
 * Context its provider returns. It goes through AppModule and fails with a NullPointerException if
 * that yields null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the same type as SharedPreferencesFactory and SmartPayPrefsFactory, so the injection graph
 * must tell the three apart by something beyond the type.
 */
public final class CustomerKeyPrefsFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public CustomerKeyPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CustomerKeyPrefsFactory create(Provider<Context> contextProvider) {
    return new CustomerKeyPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideCustomerKeyPrefs(Context context) {
    return Preconditions.checkNotNull(AppModule.provideCustomerKeyPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideCustomerKeyPrefs(contextProvider.get());
  }
}
