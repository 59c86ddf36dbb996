/*
 * Dagger factory that builds a new PreinstallCustomerKeyPreferences on every get(), asking the
 * SharedPreferences provider again each time. No instance is cached here, so whether anything is
 * shared depends on the provider it is given.
 */
package com.garnolor.android.common.partner;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new PreinstallCustomerKeyPreferences from the given provider on each get().
 */
public final class PreinstallCustomerKeyPreferencesFactory implements Factory<PreinstallCustomerKeyPreferences> {
  private final Provider<SharedPreferences> dependencyProvider;

  public PreinstallCustomerKeyPreferencesFactory(Provider<SharedPreferences> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * A static route to the constructor, so callers can build the factory the same way with or
   * without a constructor call.
   */
  public static PreinstallCustomerKeyPreferencesFactory create(Provider<SharedPreferences> dependencyProvider) {
    return new PreinstallCustomerKeyPreferencesFactory(dependencyProvider);
  }

  @Override
  public PreinstallCustomerKeyPreferences get() {
    return new PreinstallCustomerKeyPreferences(dependencyProvider.get());
  }
}
