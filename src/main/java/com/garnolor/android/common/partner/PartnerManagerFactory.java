/*
 * Dagger factory that builds a PartnerManager from four providers, resolving all of them on each
 * get call, so every call builds a new manager. The PartnerManager constructor loads stored keys
 * and may run key resolution. Because of that, each get can read preferences, another package's
 * resources and a content provider. create only stores the providers, and newInstance constructs
 * directly from ready values.
 */
package com.garnolor.android.common.partner;

import android.content.Context;

import com.garnolor.android.common.partner.receiver.ReceiverCustomerKeyPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;

import dagger.internal.Factory;

public final class PartnerManagerFactory implements Factory<PartnerManager> {
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<PreinstallCustomerKeyPreferences> storeProvider;
  public final javax.inject.Provider<CustomerKeyResolver> prefsProvider;
  public final javax.inject.Provider<ReceiverCustomerKeyPreferences> receiverStoreProvider;

  public PartnerManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PreinstallCustomerKeyPreferences> storeProvider, javax.inject.Provider<CustomerKeyResolver> prefsProvider, javax.inject.Provider<ReceiverCustomerKeyPreferences> receiverStoreProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.prefsProvider = prefsProvider;
    this.receiverStoreProvider = receiverStoreProvider;
  }

  public static PartnerManagerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PreinstallCustomerKeyPreferences> storeProvider, javax.inject.Provider<CustomerKeyResolver> prefsProvider, javax.inject.Provider<ReceiverCustomerKeyPreferences> receiverStoreProvider) {
    return new PartnerManagerFactory(contextProvider, storeProvider, prefsProvider, receiverStoreProvider);
  }

  @Override
  public PartnerManager get() {
    // The provider order must match the constructor's parameters: context, preinstall store,
    // resolver, receiver store.
    return newInstance(contextProvider.get(), storeProvider.get(), prefsProvider.get(), receiverStoreProvider.get());
  }

  public static PartnerManager newInstance(Context context, PreinstallCustomerKeyPreferences storage, CustomerKeyResolver prefs, ReceiverCustomerKeyPreferences receiverStore) {
    return new PartnerManager(context, storage, prefs, receiverStore);
  }
}
