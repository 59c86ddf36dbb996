/*
 * Dagger factory that creates a new CorporateCustomerKeyProvider on each get call. The static
 * create and newInstance methods build the factory or a provider directly.
 */
package com.garnolor.android.common.corporate.util;

import com.garnolor.android.common.corporate.CorporateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorporateCustomerKeyProviderFactory implements Factory<CorporateCustomerKeyProvider> {
  public final Provider<CorporateManager> managerProvider;

  public CorporateCustomerKeyProviderFactory(Provider<CorporateManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static CorporateCustomerKeyProviderFactory create(Provider<CorporateManager> managerProvider) {
    return new CorporateCustomerKeyProviderFactory(managerProvider);
  }

  public static CorporateCustomerKeyProvider newInstance(CorporateManager manager) {
    return new CorporateCustomerKeyProvider(manager);
  }

  @Override
  public CorporateCustomerKeyProvider get() {
    // The manager is fetched from the Provider on every call rather than once at construction.
    return newInstance(managerProvider.get());
  }
}
