/*
 * Dagger factory that builds a new PreinstallCustomerKeyPreferences over the shared preferences
 * from its provider on every get call, with no caching. The class name differs from the type it
 * produces. create wraps the provider, and newInstance builds from a ready SharedPreferences.
 */
package com.garnolor.android.common.partner;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class PartnerStoreFactory implements Factory<PreinstallCustomerKeyPreferences> {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PartnerStoreFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PartnerStoreFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PartnerStoreFactory(preferencesProvider);
  }

  @Override
  public PreinstallCustomerKeyPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreinstallCustomerKeyPreferences newInstance(SharedPreferences preferences) {
    return new PreinstallCustomerKeyPreferences(preferences);
  }
}
