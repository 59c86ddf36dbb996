/*
 * Dagger factory that creates a new ReceiverCustomerKeyPreferences over the provided shared
 * preferences each time get is called, with no caching. PartnerManager loads its receiver key from
 * this store type during construction. create wraps the provider, and newInstance builds from a
 * ready SharedPreferences.
 */
package com.garnolor.android.common.partner.receiver;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class ReceiverStoreFactory implements Factory<ReceiverCustomerKeyPreferences> {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public ReceiverStoreFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static ReceiverStoreFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new ReceiverStoreFactory(preferencesProvider);
  }

  @Override
  public ReceiverCustomerKeyPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static ReceiverCustomerKeyPreferences newInstance(SharedPreferences preferences) {
    return new ReceiverCustomerKeyPreferences(preferences);
  }
}
